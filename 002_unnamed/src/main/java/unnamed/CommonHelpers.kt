/*
 * Implements four interfaces at once: a result observer that shows an alert for each emitted value
 * and for an error, a neighbor function for walking callable descriptors, an audio stretcher that
 * expands, cuts or copies 16-bit sample buffers, and a downsampling resampler. The companion
 * object holds static helpers that call one another. fragmentsFor and isEmptyFor build on
 * collectMatching. hasComposeDiagnostics and handleCoroutineExceptionImpl attach extra exceptions
 * through addSuppressedSafely. compareFlags reads packed longs through hasFlagOne, hasFlagTwo and
 * upperFloat. The shared state is the companion's fields, set up once when the class is first
 * loaded.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.evrizo.mobile.android.alerts.EvrizoAlertsManager
import io.reactivex.rxjava3.disposables.Disposable
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ShortBuffer
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

@ClassMarker
class CommonHelpers : GraphWalk.Neighbors, AudioStretcher, AudioResampler, ResultObserver
{
    override fun onSubscribe(disposable: Disposable)
    {
    }

    override fun onNext(o: Any)
    {
        // getInstance() is called only for its non-null assertion: when no manager exists it
        // throws NullPointerException before any alert is shown.
        EvrizoAlertsManager.getInstance()!!
        EvrizoAlertsManager.showAlert(2131951802, 1)
    }

    override fun onError(e: Throwable)
    {
        // Errors show a different message resource than values do, with 0 instead of 1 as the
        // second argument, under the same non-null requirement.
        EvrizoAlertsManager.getInstance()!!
        EvrizoAlertsManager.showAlert(2131951915, 0)
    }

    override fun onComplete()
    {
    }

    // Overridden declarations of the original descriptor.
    override fun neighborsOf(o: Any): Iterable<*>
    {
        // Throws ClassCastException for anything that is not a CallableMemberDescriptor, and the
        // result of the call chain must itself be an Iterable or the second cast fails.
        val callableMemberDescriptor: CallableMemberDescriptor = o as CallableMemberDescriptor
        return callableMemberDescriptor.a().n() as Iterable<*>
    }

    override fun stretch(input: ShortBuffer, output: ShortBuffer, channels: Int)
    {
        // Sizes are compared in shorts, not frames; channels is only forwarded to the EXPAND
        // stretcher, and the other branches ignore it.
        if (input.remaining() < output.remaining()) {
            AudioStretcher.EXPAND.stretch(input, output, channels)
        } else if (input.remaining() > output.remaining()) {
            if (input.remaining() < output.remaining()) {
                Checks.fail("Illegal use of CutAudioStretcher")
                return
            }
            // Worked case: 10 shorts remain in input and 6 in output, so excess is 4. The limit is
            // pulled in by 4 so put copies exactly 6, since ShortBuffer.put(ShortBuffer) throws
            // BufferOverflowException when the source holds more than the destination has room
            // for. Restoring the limit and moving position to it marks the 4 trailing shorts as
            // consumed, so they are dropped.
            val excess: Int = input.remaining() - output.remaining()
            (input as Buffer).limit(input.limit() - excess)
            output.put(input)
            (input as Buffer).limit(input.limit() + excess)
            (input as Buffer).position(input.limit())
        } else if (input.remaining() > output.remaining()) {
            Checks.fail("Illegal use of PassThroughAudioStretcher")
        } else {
            // Equal sizes: a straight copy that drains input and fills output.
            output.put(input)
        }
    }

    // Keeps and skips frames in proportion so that the output matches the lower rate.
    override fun resample(input: ShortBuffer, inputRate: Int, output: ShortBuffer, outputRate: Int, channels: Int)
    {
        if (inputRate < outputRate) {
            Checks.fail("Illegal use of DownsampleAudioResampler")
            return
        }
        // Only mono and stereo pass, because the keep branch copies at most two shorts per frame.
        if (channels != 1 && channels != 2) {
            Checks.fail(TextFormat.appendNumber(channels, "Illegal use of DownsampleAudioResampler. Channels:"))
            return
        }
        val frames: Int = input.remaining() / channels
        // keep rounds up, so a fractional share still yields one more frame. Example: 1000 stereo
        // shorts going from 44100 to 22050 give frames 500, keep = ceil(0.5 * 500) = 250 and drop
        // 250. A trailing partial frame is left unread.
        var keep: Int = Math.ceil(outputRate.toDouble() / inputRate * frames).toInt()
        var drop: Int = frames - keep
        val keepTotal: Float = keep.toFloat()
        // Both ratios start at 1.0, and each falls toward 0 as its count is used up. The loop
        // therefore takes whichever stream has more of its share left; with 250 and 250 it
        // alternates keep, drop, keep, drop.
        var keepRatio: Float = keepTotal / keepTotal
        val dropTotal: Float = drop.toFloat()
        var dropRatio: Float = dropTotal / dropTotal
        // Runs until both counts reach zero.
        while (keep > 0 || drop > 0) {
            // drop == 0 must be tested first. When nothing is to be dropped, dropTotal is 0 and
            // dropRatio is 0/0, NaN, so the comparison alone would be false and the loop would
            // skip frames that should be kept, pushing drop below zero.
            if (drop == 0 || keepRatio >= dropRatio) {
                output.put(input.get())
                if (channels == 2) {
                    output.put(input.get())
                }
                keep--
                keepRatio = keep / keepTotal
            } else {
                (input as Buffer).position(input.position() + channels)
                drop--
                dropRatio = drop / dropTotal
            }
        }
    }

    companion object
    {
        @JvmField
        var instance: CommonHelpers? = null

        const val ZERO = 0

        @JvmField
        val defaultFlags: Int = 0

        init {
            ComposableLambdaImpl(269254275, DiscardedContentLambda(0), false)
        }

        @JvmField
        val colorsLambda: ComposableLambdaImpl = ComposableLambdaImpl(1260131259, ColorsContentLambda(0), false)

        @JvmField
        val previewLambda: ComposableLambdaImpl = ComposableLambdaImpl(310589443, PreviewContentLambda(1), false)

        @JvmField
        val fallbackLambda: ComposableLambdaImpl = ComposableLambdaImpl(-463463166, FallbackContentLambda(0, 0.toByte()), false)

        @JvmField
        val INSTANCE = CommonHelpers()

        // Being zero-length it cannot be modified, so the one instance can be shared by every
        // caller.
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField
        val caseLambda = CaseLambda(9)

        @JvmField
        val caseFunction = CaseFunction(11)

        @JvmField
        val caseAction = CaseAction(14)

        // Converts each 32-bit half to a float and packs the raw float bits back together.
        fun canonicalizeBits(bits: Long): Long {
            // Each half is converted by numeric value, not reinterpreted: a low half of 1 becomes
            // 1.0f, whose bits are 0x3F800000. The high half's sign extension is pushed out by shl
            // 32, while the low half needs the mask so its sign extension cannot overwrite the
            // high word.
            val high = java.lang.Float.floatToRawIntBits((bits shr 32).toInt().toFloat()).toLong()
            val low = java.lang.Float.floatToRawIntBits((bits and 0xFFFF_FFFFL).toInt().toFloat()).toLong() and 0xFFFF_FFFFL
            return low or (high shl 32)
        }

        fun hasComposeDiagnostics(
            e: Throwable,
            provider: Lambda0<*>
        ): Boolean {
            val suppressed: List<Throwable> = ThrowableSupport.impl.getSuppressed(e)
            // If an earlier call already attached a DiagnosticComposeException, the method returns
            // false without invoking the provider, so repeated calls do not stack diagnostics on
            // one exception.
            for (index in 0 until suppressed.size) {
                if (suppressed[index] is DiagnosticComposeException) return false
            }
            var diagnosticExceptionIfCanInvoke: Throwable? = null
            var result = false
            try {
                val info = provider.invoke() as DiagnosticReport?
                if (info != null) {
                    // A null report leaves result false. When the report requires details, only
                    // entries with non-null details count; otherwise any entry at all makes the
                    // result true.
                    val diagnostics = info.entries
                    result = if (info.requiresDetails)
                        diagnostics.any { (it as DiagnosticEntry).details != null }
                    else
                        !diagnostics.isEmpty()
                }
                diagnosticExceptionIfCanInvoke =
                    if (result) DiagnosticComposeException(Objects.requireNonNull(info))
                    else null
            } catch (t: Throwable) {
                // Anything thrown by the provider or the checks is attached to e in place of the
                // diagnostic, and the method still returns the result reached before the throw.
                diagnosticExceptionIfCanInvoke = t
            }
            if (diagnosticExceptionIfCanInvoke != null) {
                addSuppressedSafely(e, diagnosticExceptionIfCanInvoke)
            }
            return result
        }

        fun withPointerCallbacks(
            modifier: Modifier,
            onPointerUp: Lambda1<*, *>,
            onPointerDown: Lambda1<*, *>
        ): Modifier = modifier.then(PointerCallbacksElement(onPointerUp, onPointerDown))

        fun ThemedContent(isSystemInDarkTheme: Boolean, content: ComposableLambdaImpl, composer: GroupComposer, i: Int) {
            val sw = composer.startRestartable(-984471143)
            val changedi = i or 2
            var syztemIsDark = isSystemInDarkTheme
            if (sw.shouldRun(changedi and 1, changedi and 0x13 != 18)) {
                sw.startDefaults()
                val i = i and 1

                // With bit 0 of i set and valid defaults, the defaults group is skipped and the
                // passed-in isSystemInDarkTheme is used unchanged; otherwise it is recomputed from
                // the app's night mode.
                if (i != 0 && !sw.defaultsInvalid()) {
                    sw.skipGroup()
                } else {
                    val uiMode = (sw.consume(LocalConfiguration) as Configuration).uiMode
                    val mode: Int = AppCompatDelegate.getDefaultNightMode()

                    // Unspecified and follow-system read the night bits of the current
                    // Configuration, NO and YES force light and dark, and any other mode asks
                    // SystemTheme.isDark. Each branch opens and closes its own replaceable group
                    // with its own key, so the composer can tell the branches apart between
                    // compositions.
                    syztemIsDark = when (mode) {
                        AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                            sw.startReplaceable(1012760012)
                            sw.endReplaceable(false)
                            uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        }
                        AppCompatDelegate.MODE_NIGHT_NO          -> {
                            sw.startReplaceable(1330680208)
                            sw.endReplaceable(false)
                            false
                        }
                        AppCompatDelegate.MODE_NIGHT_YES         -> {
                            sw.startReplaceable(1330632555)
                            sw.endReplaceable(false)
                            true
                        }
                        else                                     -> {
                            sw.startReplaceable(1012761941)
                            val dark = SystemTheme.isDark(sw)
                            sw.endReplaceable(false)
                            dark
                        }
                    }
                }
                sw.endDefaults()

                // The palette is looked up by class name at run time, with a Dark suffix in dark
                // mode, and a missing class falls back to the built-in light or dark palette. Only
                // ClassNotFoundException is caught: a class that is not a Kotlin object makes the
                // !! throw, and one that is not a ColorPalette fails the cast.
                val className = "com.evrizo.mobile.android.evrizo.CustomMaterialColors" + if (syztemIsDark) "Dark" else ""
                val customMaterialColors: ColorPalette = try {
                    val clazz = Class.forName(className)
                    val colors = ReflectionSupport.impl.kotlinClassOf(clazz).objectInstance()!!
                    colors as ColorPalette
                } catch (e : ClassNotFoundException) {
                    if (syztemIsDark) DarkPalette.INSTANCE else LightPalette.INSTANCE
                }

                // Twelve colors are read here and handed to ThemeColors in its own parameter
                // order, which differs from the order they are read in.
                val background = customMaterialColors.background()
                val error = customMaterialColors.error()
                val primary = customMaterialColors.primary()
                val errorContainer = customMaterialColors.errorContainer()
                val inverseOnSurface = customMaterialColors.inverseOnSurface()
                val secondary = customMaterialColors.secondary()
                val onErrorContainer = customMaterialColors.onErrorContainer()
                val surfaceVariant = customMaterialColors.surfaceVariant()
                val onBackground = customMaterialColors.onBackground()
                val surface = customMaterialColors.surface()
                val onSurface = customMaterialColors.onSurface()
                val outline = customMaterialColors.outline()
                ComposeSupport.applyTheme(
                    ThemeColors(
                        background,
                        error,
                        errorContainer,
                        inverseOnSurface,
                        onBackground,
                        onErrorContainer,
                        onSurface,
                        primary,
                        secondary,
                        surface,
                        surfaceVariant,
                        outline,
                        !syztemIsDark
                    ),
                    null, null, content, sw, 3072
                )
            } else {
                sw.skipGroup()
            }
            // When the group can restart, the updater reruns this function with the resolved dark
            // flag, the same content and the original i.
            sw.endRestartable()?.let {
                it.updater = ThemeRestartLambda(syztemIsDark, content, i)
            }
        }

        // Both longs pack two floats as raw bits, with the horizontal value in the high word and
        // the vertical one in the low word. Example: offset (10, 20) and size (5, 6) give left 10,
        // top 20, right 15 and bottom 26.
        fun toRectFromSize(offset: Long, size: Long): FloatRect {
            val left = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((offset and 0xFFFF_FFFFL).toInt())
            return FloatRect(
                left,
                top,
                java.lang.Float.intBitsToFloat((size shr 32).toInt()) + left,
                java.lang.Float.intBitsToFloat((size and 0xFFFF_FFFFL).toInt()) + top
            )
        }

        // Never suppresses an exception into itself.
        fun addSuppressedSafely(e: Throwable, exc: Throwable) {
            if (e === exc) return
            ThrowableSupport.impl.addSuppressed(e, exc)
        }

        fun toPainter(source: IconSource, context: Context, resize: Int): Painter {
            // Bitmaps are wrapped and scaled by resize. Drawables are loaded and mutate() is
            // called so this painter's drawable does not share state with other users of the same
            // resource. Any other source falls back to IconPainter.
            return when (source) {
                is BitmapIconSource -> PainterFactory.bitmapPainter(AndroidImageBitmap(source.bitmap), resize)
                is DrawableIconSource -> DrawablePainterWrapper(IconDrawables.load(source, context.resources).mutate())
                else -> IconPainter(source)
            }
        }

        // Checks that the app bar holds its progress indicator and toolbar.
        fun bind(view: View): CommonHelpers? {
            val layout = view as AppBarLayout
            // id tracks which lookup is in progress, so the failure message names the first
            // missing view, and the progress indicator is checked before the toolbar. The cast to
            // AppBarLayout throws for any other view type.
            var id = 2131296955
            if ((ViewLookup.findById(2131296955, view) as LinearProgressIndicator?) != null) {
                id = 2131297880
                if ((ViewLookup.findById(2131297880, view) as MaterialToolbar?) != null) {
                    return CommonHelpers()
                }
            }
            Failures.fail("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }

        fun collectMatching(provider: FragmentProvider, path: PackagePath, list: ArrayList<PackageFragment>) {
            // Collecting providers append straight into the caller's list, while others return a
            // list that is copied in. CompositeFragmentProvider calls back here for each member,
            // so nested composites all fill one list.
            if (provider is CollectingFragmentProvider) {
                provider.collectInto(path, list)
                return
            }
            list.addAll(provider.fragmentsOf(path))
        }

        // Values with bit 0 set sort first. Otherwise values sort by the float in the upper 32
        // bits, ascending. When both floats are non-negative and only one value has bit 1 set,
        // that value sorts first whatever the floats. Example: upper 3.0 with bit 1 against upper
        // 1.0 without it gives -1.
        fun compareFlags(first: Long, second: Long): Int {
            val firstFlag = hasFlagOne(first)
            if (firstFlag != hasFlagOne(second)) {
                return if (firstFlag) -1 else 1
            }
            val result = Math.signum(upperFloat(first) - upperFloat(second)).toInt()
            if (Math.min(upperFloat(first), upperFloat(second)) < 0.0f || hasFlagTwo(first) == hasFlagTwo(second)) {
                return result
            }
            return if (hasFlagTwo(first)) -1 else 1
        }

        // Deletes a whole span when the caret touches or sits inside it.
        fun handleSpanDelete(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Only an unmodified key press with a collapsed caret qualifies; a modifier, a missing
            // selection (-1) or a non-empty selection returns false.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Forward delete takes a span starting at the caret, backward delete
                            // takes one ending at it, and either direction takes a span the caret
                            // is strictly inside. Example: a span over 5..10 with the caret at 10
                            // is deleted by backspace but not by forward delete. Only the first
                            // match is removed before returning true.
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        // Reinterprets the high 32 bits as float bits, unlike canonicalizeBits, which converts by
        // value.
        fun upperFloat(bits: Long): Float = java.lang.Float.intBitsToFloat((bits shr 32).toInt())

        fun handleCoroutineExceptionImpl(e: Throwable, context: CoroutineContext) {
            // A handler that throws ExceptionSuccessfullyProcessed ends everything: later
            // handlers, the diagnostic and the thread's uncaught handler are all skipped.
            for (handler in CoroutineHandlers.handlers) {
                try {
                    handler.handleException(e, context)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    return
                } catch (t: Throwable) {
                    // Any other handler failure goes to the current thread's uncaught handler,
                    // wrapped in a RuntimeException that carries e as suppressed unless the
                    // handler rethrew e itself. The loop then moves on to the next handler.
                    val result = if (e === t) {
                        e
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                            addSuppressedSafely(this, e)
                        }
                    }
                    val thread = Thread.currentThread()
                    val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
                    try {
                        uncaughtExceptionHandler.uncaughtException(thread, result)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            // After every handler has run, e gets the coroutine context attached as a suppressed
            // diagnostic and is passed to the thread's uncaught handler; errors in either step are
            // swallowed.
            try {
                addSuppressedSafely(e, DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
            }
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            try {
                uncaughtExceptionHandler.uncaughtException(thread, e)
            } catch (t: Throwable) {
            }
        }

        fun hasSpanOfType(text: Spanned, type: Class<*>): Boolean {
            // nextSpanTransition returns text.length when no span of the type begins or ends
            // before the end. Starting at -1 lets a span that begins at offset 0 count.
            return text.nextSpanTransition(-1, text.length, type) != text.length
        }

        fun copyParcelable(original: Parcelable): Parcelable? {
            // A round trip through a Parcel gives an independent copy. The original's class loader
            // lets readParcelable find the class, setDataPosition(0) rewinds so the read starts at
            // what was just written, and finally recycles the parcel even when writing or reading
            // throws.
            val classLoader: ClassLoader? = original.javaClass.classLoader
            var parcel: Parcel? = null
            val copy: Parcelable?
            try {
                parcel = Parcel.obtain()
                parcel.writeParcelable(original, 0)
                parcel.setDataPosition(0)
                copy = parcel.readParcelable(classLoader)
            } finally {
                if (parcel != null) {
                    parcel.recycle()
                }
            }
            return copy
        }

        fun invokeComposable(
            composer: RestartableComposer,
            content: Lambda2<RestartableComposer, Int, Any?>
        ) {
            FunctionArity.check(2, content)
            content.invoke(composer, 1)
        }

        fun isEmptyFor(provider: FragmentProvider, path: PackagePath): Boolean {
            // Collecting providers answer directly; for others the fragments are gathered into a
            // new list just to test it for emptiness.
            if (provider is CollectingFragmentProvider) {
                return provider.isEmptyAt(path)
            }
            return fragmentsFor(provider, path).isEmpty()
        }

        fun isRegularNode(node: ContentNode): Boolean = node !is StubNode && node !is HiddenNode

        // Bits 0 and 1 of the packed long are the two flags compareFlags tests, and the float sits
        // in the upper 32 bits.
        fun hasFlagTwo(bits: Long): Boolean = bits and 2L != 0L

        fun hasFlagOne(bits: Long): Boolean = bits and 1L != 0L

        fun withCallback(modifier: Modifier, callback: Lambda1<*, *>): Modifier =
            modifier.then(CallbackModifierElement(callback))

        fun fragmentsFor(provider: FragmentProvider, path: PackagePath): ArrayList<PackageFragment> {
            val list = ArrayList<PackageFragment>()
            collectMatching(provider, path, list)
            return list
        }

        // Closes groups until the target group lies inside the current parent.
        fun skipUntilStable(pool: GroupWriter, growthFactor: TreeApplier, hint: Int) {
            while (true) {
                val parent = pool.currentParent
                // The target counts as inside when it lies strictly after the current parent and
                // before that parent's end. At the root, parent 0, only a target of 0 stops the
                // loop.
                if (hint > parent && hint < pool.parentEnd || parent == 0 && hint == 0) {
                    return
                }
                // Each pass leaves one group: it skips to the group's end, moves the applier up
                // when the group is a node group so the applier stays at the matching tree level,
                // then closes the group.
                pool.skipGroupEnd()
                if (pool.isNodeGroup(pool.currentParent)) {
                    growthFactor.moveUp()
                }
                pool.closeGroup()
            }
        }

        fun rememberMeasureState(composer: GroupComposer): ScrollPosition {
            val save: Array<Any?> = arrayOf()
            val saver = ScrollPosition.SAVER

            // A new initializer lambda is stored when the composer reports a change or nothing has
            // been remembered yet; otherwise the stored one is reused, so rememberSaved gets the
            // same init across recompositions. The empty key array and SAVER let the
            // ScrollPosition come back from saved state.
            val changed: Boolean = composer.changed(0)
            var rememberedValue: Any? = composer.rememberedValue()

            if (changed || rememberedValue === GroupComposer.Markers.EMPTY) {
                rememberedValue = InitLambda(2)
                composer.updateRemembered(rememberedValue)
            }
            val init: Lambda0<ScrollPosition> = (rememberedValue as Lambda0<ScrollPosition>)

            return ComposeSupport.rememberSaved(save, saver, init, composer, 0) as ScrollPosition
        }

        fun scrollModifier(modifier: Modifier, position: ScrollPosition, vertical: Boolean): Modifier {
            val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal
            val interactionSource = position.interactionSource
            // The edge element is picked from the same orientation that is passed to
            // ScrollableElement, so both work on one axis, while ScrollLayoutElement gets the raw
            // vertical flag.
            val edge = if (orientation == Orientation.Vertical)
                ModifierChains.append(Modifier, VerticalEdgeElement.INSTANCE)
            else
                ModifierChains.append(Modifier, HorizontalEdgeElement.INSTANCE)
            return modifier.then(edge)
                .then(ScrollableElement(null, null, interactionSource, null, position, orientation, true, false, true))
                .then(ScrollLayoutElement(position, vertical))
        }

        fun stackTraceString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // Flushing before reading makes everything printWriter buffered reach the
            // StringWriter.
            printWriter.flush()
            return writer.toString()
        }
    }
}
