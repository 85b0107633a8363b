/*
 * Shows a swipeable onboarding carousel built with Compose. A fixed list of five pages, each
 * holding title, body and image resources, is handed to OnBoardingScaffold. The scaffold hosts a
 * HorizontalPager above a bottom panel with a primary button, a back control and dot indicators.
 * It derives its first/last flags and button label from the pager's current page. The button
 * scrolls forward on a coroutine, or calls onFinish on the last page. OnBoardingPageContent
 * renders each page, sending index 0 to WelcomeSlide and every other index to OnBoardingSlide.
 */
package com.evrizo.mobile.android.ui.fragments.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrizo.mobile.android.R
import kotlinx.coroutines.launch
import unnamed.ColorContrast
import unnamed.OnBoardingPage

/**
 * Order matters: the pager shows entries in list order, and index 0 is drawn by WelcomeSlide,
 * whose body string is formatted with the app name as an argument; later entries use the standard
 * slide layout.
 */
val pages = listOf(
    OnBoardingPage(
        titleRes = R.string.securely_process_payments_online_title,
        bodyRes = R.string.securely_process_payments_online_description,
        imageRes = R.drawable.welcome_bg,
    ),
    OnBoardingPage(
        titleRes = R.string.accept_payments_on_the_web_title,
        bodyRes = R.string.accept_payments_on_the_web_description,
        imageRes = R.drawable.secure_process,
    ),
    OnBoardingPage(
        titleRes = R.string.verify_identity_title,
        bodyRes = R.string.verify_identity_description,
        imageRes = R.drawable.verify_identity,
    ),
    OnBoardingPage(
        titleRes = R.string.index_subscriptions_title,
        bodyRes = R.string.index_subscriptions_description,
        imageRes = R.drawable.setup,
    ),
    OnBoardingPage(
        titleRes = R.string.generate_payment_links_title,
        bodyRes = R.string.generate_payment_links_description,
        imageRes = R.drawable.get_started,
    ),
)

/**
 * Draws a square surface with a centered dot, and a click anywhere on it calls content. Despite
 * its name, content is a click handler, not composable content. height sizes the outer square and
 * width sets the inner dot's diameter.
 */
@Composable
fun SkeletonSurface(
    content: () -> Unit,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(100.dp),
    height: Float,
    width: Float,
    color: Color,
    shimmerColor: Color
) {
    // size(height.dp) sets both dimensions, so a height of 24 gives a 24×24 dp square; the default
    // 100 dp corner radius exceeds half that side, so the surface renders as a circle.
    Surface(
        modifier = modifier
            .size(height.dp),
        shape = shape,
        color = color
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .clickable(onClick = content),
            contentAlignment = Alignment.Center
        ) {
            // The inner dot is width dp across and centered, so with 14 in a 24 dp surface a 5 dp
            // ring of the outer color shows around it.
            Box(
                Modifier
                    .size(width.dp)
                    .background(shimmerColor, CircleShape)
            )
        }
    }
}

/**
 * Configures SkeletonSurface as a 24 dp circle with a 14 dp dot. On the last page the fill is
 * bottom_nav_color, otherwise 20% white. On the last page the dot is white when also first and
 * black otherwise. Off the last page the dot is the white resource. OnBoardingScaffold shows this
 * only when not on the first page, so there isFirst is false and the last-page dot is black.
 */
@Composable
fun NavigationButton(
    isLast: Boolean,
    isFirst: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val topColor = colorResource(R.color.white)
    SkeletonSurface(
        content = onClick,
        modifier = modifier,
        height = 24f,
        width = 14f,
        color = if (isLast) {
            colorResource(R.color.bottom_nav_color)
        } else {
            topColor.copy(alpha = 0.2f)
        },
        shimmerColor = if (isLast) {
            if (isFirst) {
                Color.White
            } else {
                Color.Black
            }
        } else {
            topColor
        }
    )
}

/**
 * Hosts the pager and bottom controls. onFinish is called only from the primary button on the last
 * page.
 */
@Composable
fun OnBoardingScaffold(
    pages: List<OnBoardingPage>,
    onFinish: () -> Unit
) {
    // Returning before any remember call avoids a zero-page pager. It also avoids pages.size - 1
    // becoming -1, which would make coerceIn(0, -1) throw.
    if (pages.isEmpty()) return

    // The page count is read through a lambda, so the pager queries it lazily from pages.size.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    val coroutineScope = rememberCoroutineScope()
    // Clamping keeps every index derived below within 0..lastIndex, e.g. 0..4 for five pages.
    val currentPage = pagerState.currentPage.coerceIn(0, pages.size - 1)
    val lastIndex = pages.size - 1

    val isFirst = currentPage == 0
    val isLast = currentPage == lastIndex
    // Page 0 maps to the start label and pages 1 through lastIndex to the next label; with five
    // pages, 0 gives start and 1..4 give next.
    val buttonLabel = when {
        currentPage == 0 -> R.string.onboarding_start
        currentPage <= lastIndex -> R.string.onboarding_next
        else -> null
    }
    // The name reads inversely: the flag is true in dark theme, where light content sits on the
    // dark onboarding background.
    val lightContent = isSystemInDarkTheme()
    val pageBackground = if (lightContent) {
        colorResource(R.color.onboarding_background_dark)
    } else {
        colorResource(R.color.onboarding_background)
    }
    val white = colorResource(R.color.white)
    val indicatorColor = colorResource(R.color.onboarding_indicator_first)
    // The context is needed because ColorContrast.isDark takes the raw ARGB Int from getColor
    // rather than a Compose Color; both values come from the same profile_icon_tint resource.
    val context = LocalContext.current
    val buttonColor = colorResource(R.color.profile_icon_tint)
    // Label color picked for contrast against the button background.
    val buttonTextColor = if (ColorContrast.isDark(context.getColor(R.color.profile_icon_tint))) Color.White else Color.Black

    // systemBarsPadding keeps the content out from under the status and navigation bars.
    Surface(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        color = pageBackground,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all height left after the bottom panel. Each page passes
            // its index as both index and position and lastIndex as total, so the second of five
            // pages gets position 1 and total 4.
            HorizontalPager(
                state = pagerState, modifier = Modifier.weight(1f)
            )
            { page ->
                OnBoardingPageContent(pages[page], page, page, lastIndex)
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button's behavior depends on isLast and currentPage captured at the last
                // recomposition. The pager's state updates trigger recomposition, keeping them
                // current.
                Button(
                    onClick = {
                        if ((isLast)) {
                            onFinish()
                        } else {
                            // animateScrollToPage suspends, so it runs in the remembered
                            // composition scope. currentPage + 1 stays at most lastIndex because
                            // this branch runs only when not on the last page.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(currentPage + 1)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonColor,
                        contentColor = buttonTextColor,
                    ),
                ) {
                    // If buttonLabel were null the button would render with no text but still
                    // respond to clicks.
                    if (buttonLabel != null) {
                        Text(text = stringResource(buttonLabel))
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back control is hidden on page 0, so currentPage - 1 below is never
                    // negative.
                    if (!isFirst) {
                        NavigationButton(
                            isLast = isLast,
                            isFirst = isFirst,
                            onClick = {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(currentPage - 1)
                                }
                            },
                            modifier = Modifier,
                        )
                    }
                    // Draws one 8 dp dot per page; the dot at currentPage uses indicatorColor and
                    // the rest use white, e.g. the third dot is highlighted on page 2.
                    pages.indices.forEach { index ->
                        Box(
                            Modifier
                                .size(8.dp)
                                .background(if (index == currentPage) indicatorColor else white, CircleShape)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dispatches on index alone: 0 selects the welcome layout, and any other value selects the
 * standard slide with its position and total.
 */
@Composable
fun OnBoardingPageContent(page: OnBoardingPage, index: Int, position: Int, total: Int) {
    if (index == 0) {
        WelcomeSlide(page = page)
    } else {
        OnBoardingSlide(page = page, index = index, position = position, total = total)
    }
}

@Composable
fun OnBoardingSlide(
    page: OnBoardingPage,
    index: Int,
    position: Int,
    total: Int
) {
    // The body is read without format arguments here, unlike WelcomeSlide, which passes the app
    // name into its body string.
    val body = stringResource(page.bodyRes)
    val heroPainter =
        painterResource(page.imageRes)
    val intrinsicSize = heroPainter.intrinsicSize

    // Uses the image's own width-to-height ratio so it fills the frame without distortion, e.g.
    // 300×600 gives 0.5. The fallback of 1f covers painters with no intrinsic size, whose
    // unspecified dimensions fail both checks.
    val ratio =
        if (intrinsicSize.width > 0f && intrinsicSize.height > 0f) {
            intrinsicSize.width / intrinsicSize.height
        } else {
            1f
        }

    val primaryColor = colorResource(R.color.white)
    val secondaryColor = colorResource(R.color.bottom_nav_color_active)
    // The column scrolls vertically so the fixed 350 dp image frame plus text can still be read on
    // short screens.
    val scrollState = rememberScrollState()
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxSize()
                .fillMaxWidth()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image frame has a fixed height and the full width minus 16 dp on each side. The
            // image inside keeps its aspect ratio and is centered within the frame.
            Surface(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(350.dp),
                shape = RoundedCornerShape(10.dp),
                color = secondaryColor
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = heroPainter,
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(ratio)
                    )
                }
            }
            // The two spacers together put 32 dp between the image frame and the caption.
            Spacer(modifier = Modifier.height(8.dp))
            Spacer(modifier = Modifier.height(24.dp))
            // Caps the text block at 326 dp wide so lines stay short on wide screens while
            // centered.
            Column(
                modifier = Modifier
                    .widthIn(max = 326.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows the slide caption using the format string with position and total, e.g. 1
                // and 4 for the second of five pages.
                Text(
                    text = stringResource(
                        R.string.slide_indicator_format,
                        position,
                        total
                    ),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                Text(
                    text = stringResource(page.titleRes),
                    modifier = Modifier.fillMaxWidth(),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.36.sp,
                        lineHeight = 34.sp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = primaryColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 13.sp,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}

@Composable
fun WelcomeSlide(page: OnBoardingPage) {
    // The welcome body resource is formatted with the app name as its argument.
    val description = stringResource(page.bodyRes, stringResource(R.string.app_name))
    // The flag is true in dark theme, which gives white text over a black-tinted gradient. Light
    // theme gives black text over a white-tinted gradient.
    val lightContent = isSystemInDarkTheme()
    val contentColor = if (lightContent) Color.White else Color.Black
    val backgroundColors = if (lightContent) {
        listOf(
            Color.Black.copy(alpha = 0.9f),
            Color.Black.copy(alpha = 0.1f),
            Color.Transparent
        )
    } else {
        listOf(
            Color.White.copy(alpha = 0.9f),
            Color.White.copy(alpha = 0.8f),
            Color.Transparent
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The backdrop image is a fixed 232×476 dp crop, faded to 24% opacity in dark theme and
        // 12% in light theme, so the text above stays readable.
        Image(
            painter = painterResource(page.imageRes),
            contentDescription = null,
            modifier = Modifier
                .size(232.dp, 476.dp)
                .alpha(if (lightContent) 0.24f else 0.12f)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
        // Gradient panel behind the welcome text.
        Box(
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(280.dp)
                .padding(horizontal = 20.dp)
                .clipToBounds()
                .background(Brush.verticalGradient(backgroundColors), RoundedCornerShape(32.dp))
        )
        // The column is centered over the same center as the gradient panel, capped at 346 dp wide
        // with 10 dp side padding.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn(max = 346.dp)
                .padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(page.titleRes),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 41.sp
                )
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = description,
                modifier = Modifier.wrapContentHeight(),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp
                )
            )
        }
    }
}
