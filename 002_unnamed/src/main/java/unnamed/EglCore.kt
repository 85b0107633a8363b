/*
 * Sets up EGL for drawing into an Android Surface. The constructor gets and initializes the
 * default display, picks an RGBA8888 config that supports OpenGL ES 2/3, window surfaces and
 * recording, and creates an ES 2 context, all kept in eglState. createWindowSurface then wraps a
 * Surface, stores it in surface and makes it current. presentWithTimestamp stamps and swaps each
 * frame, and release tears down the surface and then the environment. createWindowSurface must run
 * before the other two, because surface is lateinit.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.util.Log
import android.view.Surface

/**
 * This class creates and manages EGL contexts and their associated surfaces.
 */
class EglCore : FrameOutput {

    /**
     * Set only by createWindowSurface. Reading it before then, as presentWithTimestamp and release
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var surface: WindowSurface

    override val factory: RenderTarget.Default = RenderTarget.Default

    /**
     * Holds the display, config and context, and is shared with each WindowSurface through that
     * surface's environment field.
     */
    @JvmField
    val eglState: EglEnvironment

    init {
        val sharedContext = EGL14.EGL_NO_CONTEXT
        val state = EglEnvironment()
        val noDisplay: EglDisplayHandle = EglConstants.NO_DISPLAY
        state.display = noDisplay
        // The context starts as NO_CONTEXT, so the config and context creation below runs during
        // construction.
        val noContext: EglContextHandle = EglConstants.NO_CONTEXT
        state.context = noContext
        // 0 is EGL_DEFAULT_DISPLAY
        val display = EGL14.eglGetDisplay(0)
        state.display = EglDisplayHandle(display)
        if (state.display === noDisplay) {
            Errors.fail("unable to get EGL14 display")
        }
        // The version numbers go to throwaway arrays, and a failed initialization aborts
        // construction through Errors.fail.
        if (!EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0)) {
            Errors.fail("unable to initialize EGL14")
        }
        if (state.context === noContext) {
            val currentDisplay = state.display as EglDisplayHandle
            val windowBit = EglConstants.WINDOW_BIT
            val attributes = intArrayOf(
                EglConstants.RED_SIZE, 8,
                EglConstants.GREEN_SIZE, 8,
                EglConstants.BLUE_SIZE, 8,
                EglConstants.ALPHA_SIZE, 8,
                EglConstants.RENDERABLE_TYPE, EglConstants.OPENGL_ES2_BIT or EglConstants.OPENGL_ES3_BIT,
                EglConstants.SURFACE_TYPE, windowBit,
                // EGL_RECORDABLE_ANDROID
                12610, 1,
                EglConstants.NONE,
            )
            // eglChooseConfig is asked for at most one config, and any match is wrapped so the
            // rest of the class works with handle types.
            val configHandles = arrayOfNulls<EglConfigHandle>(1)
            val numConfigs = IntArray(1)
            val configs = arrayOfNulls<EGLConfig>(1)
            val chosen = EGL14.eglChooseConfig(currentDisplay.eglDisplay, attributes, 0, configs, 0, 1, numConfigs, 0)
            if (chosen) {
                for (index in configs.indices) {
                    val config = configs[index]
                    configHandles[index] = if (config == null) null else EglConfigHandle(config)
                }
            }
            // Construction fails in two cases: when the call fails, and when it succeeds but
            // returns no config, because configHandles[0] then stays null.
            val config: EglConfigHandle?
            if (!chosen) {
                Log.w("EglConfigChooser", "Unable to find RGB8888 / 2 EGLConfig")
                config = null
            } else {
                config = configHandles[0]
            }
            if (config == null) {
                Errors.fail("Unable to find a suitable EGLConfig")
            }
            // Requests an ES 2 client version, and the new context shares objects with no other
            // context.
            val contextAttributes = intArrayOf(EglConstants.CONTEXT_CLIENT_VERSION, 2, EglConstants.NONE)
            val context = EGL14.eglCreateContext(
                (state.display as EglDisplayHandle).eglDisplay,
                config.eglConfig,
                sharedContext,
                contextAttributes,
                0,
            )
            val contextHandle = EglContextHandle(context)
            // Reports any EGL error from context creation before the handles are stored.
            EglErrorChecker.check("eglCreateContext (2)")
            state.config = config
            state.context = contextHandle
        }
        eglState = state
    }

    /**
     * nativeWindow must be a SurfaceTarget, or the cast throws. The new EGL surface uses the
     * stored config and an empty attribute list and becomes surface. It is then bound as both the
     * draw and the read surface of the context, and a failed bind ends in Errors.fail.
     */
    override fun createWindowSurface(nativeWindow: RenderTarget) {
        val target = nativeWindow as SurfaceTarget
        val s: Surface = target.surface
        val state = eglState
        val surfaceAttributes = intArrayOf(EglConstants.NONE)
        val display = state.display as EglDisplayHandle
        val config = state.config as EglConfigHandle
        val eglSurface = EGL14.eglCreateWindowSurface(display.eglDisplay, config.eglConfig, s, surfaceAttributes, 0)
        val surfaceHandle = EglSurfaceHandle(eglSurface)
        EglErrorChecker.check("eglCreateWindowSurface")
        if (surfaceHandle !== EglConstants.NO_SURFACE) {
            val windowSurface = WindowSurface()
            windowSurface.environment = state
            windowSurface.surfaceHandle = surfaceHandle
            this.surface = windowSurface
            if ((state.display as EglDisplayHandle) === EglConstants.NO_DISPLAY) {
                Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display")
            }
            val currentDisplay = state.display as EglDisplayHandle
            val context = state.context as EglContextHandle
            if (EGL14.eglMakeCurrent(currentDisplay.eglDisplay, eglSurface, eglSurface, context.eglContext)) {
                return
            }
            Errors.fail("eglMakeCurrent failed")
        } else {
            Errors.fail("surface was null")
        }
    }

    /**
     * Turns the timestamp into nanoseconds (16,667 µs becomes 16,667,000 ns) and sets it as the
     * presentation time before swapping buffers, since that time applies to the next frame
     * swapped. A Failure input returns Failure(DONE); otherwise the result is Success(DONE).
     */
    override fun presentWithTimestamp(timestamp: Outcome.Success<*>, flag: Boolean): Outcome<*, *> {
        val done = FrameResult.DONE
        if (timestamp is Outcome.Failure<*>) {
            return Outcome.Failure(done)
        }
        val presentSurface: EglSurfaceBase = surface
        // microseconds to nanoseconds
        val presentationTime = (timestamp.value as Number).toLong() * 1000L
        val presentState = presentSurface.environment as EglEnvironment
        val presentHandle = presentSurface.surfaceHandle as EglSurfaceHandle
        EGLExt.eglPresentationTimeANDROID(
            (presentState.display as EglDisplayHandle).eglDisplay,
            presentHandle.eglSurface,
            presentationTime,
        )
        val swapSurface: EglSurfaceBase = surface
        val swapState = swapSurface.environment as EglEnvironment
        val swapHandle = swapSurface.surfaceHandle as EglSurfaceHandle
        EGL14.eglSwapBuffers((swapState.display as EglDisplayHandle).eglDisplay, swapHandle.eglSurface)
        return Outcome.Success(done)
    }

    /**
     * The surface is destroyed before eglState is released because destroying it needs the
     * display. Its handle is reset to NO_SURFACE so the WindowSurface no longer points at the
     * destroyed surface.
     */
    override fun release() {
        val current: EglSurfaceBase = surface
        val state = current.environment as EglEnvironment
        val handle = current.surfaceHandle as EglSurfaceHandle
        EGL14.eglDestroySurface((state.display as EglDisplayHandle).eglDisplay, handle.eglSurface)
        current.surfaceHandle = EglConstants.NO_SURFACE
        eglState.release()
    }
}
