/*
 * Renders chat media attachments in Compose. MediaCard loads a scaled thumbnail URL from the
 * session's content resolver into a Coil image and overlays PlayButton on videos. When the
 * attachment has a body, it adds a caption area built from CaptionText and FileInfo.
 * InlineSpacedText stands apart: it draws text with an optional blank trailing placeholder and
 * reports taps as character offsets, using the last layout it recorded.
 */
@file:JvmName("MediaComposables2")

package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.chat.MatrixConfigManager
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import kotlin.math.max

/**
 * Shows at most two lines of caption. A null text emits nothing, not even the spacer, while an
 * empty string still adds the 10dp gap.
 */
@Composable
fun CaptionText(text: String?) {
    if (text != null) {
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = text,
            color = LocalAppColors.current.text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Lays out one row holding the size, a dot separator and the file name. Each part is skipped when
 * its data is missing, so the row can end up empty.
 */
@Composable
fun FileInfo(
    message: Attachment,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val size = message.size
        if (size != null) {
            val bytes = size.toDouble()
            val sizeStr =
                when {
                    // Thresholds use binary units: 5,242,880 bytes gives "5.0 MB", 2,048 gives "2
                    // KB" with no decimal, and 500 gives "500 bytes".
                    bytes >= 1024.0 * 1024.0 * 1024.0 -> String.format(
                        "%.1f GB",
                        bytes / (1024.0 * 1024.0 * 1024.0)
                    )
                    bytes >= 1024.0 * 1024.0 -> String.format(
                        "%.1f MB",
                        bytes / (1024.0 * 1024.0)
                    )
                    bytes >= 1024.0 -> String.format("%.0f KB", bytes / 1024.0)
                    else -> "$size bytes"
                }
            Text(
                text = sizeStr,
                color = colorResource(R.color.profile_text_secondary),
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.width(4.dp))
        }

        // A null filename becomes empty, so one isNotEmpty check covers both cases.
        val senderName = message.filename.orEmpty()
        // The dot appears only between two visible parts, that is, when both the size and a
        // non-empty filename exist.
        if (message.size != null && senderName.isNotEmpty()) {
            Text(
                text = ".",
                modifier = Modifier.padding(bottom = 4.dp),
                color = colorResource(R.color.profile_text_secondary),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.width(4.dp))
        }

        if (senderName.isNotEmpty()) {
            Text(
                text = senderName,
                color = colorResource(R.color.profile_text_secondary),
                fontSize = 13.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Builds a card around a fixed 250dp-wide image that is 160dp tall when a caption area follows and
 * 250dp otherwise. Taps on the image or on the play button both call onClick.
 */
@Composable
fun MediaCard(
    modifier: Modifier,
    message: Attachment,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Videos request a thumbnail as large as their longest side
    var thumbnailSize = 1024
    if (message is VideoMediaContent) {
        // For a 1920x1080 video the resolver is asked for 1920x1920; other media use 1024 on both
        // sides.
        thumbnailSize = max(message.width, message.height)
    }
    val imgUrl = when (message) {
        is VideoMediaContent -> {
            // Videos load their thumbnail URL, not the video URL itself.
            message.thumbnail.url
        }
        else -> message.url
    }

    // Without a session the safe-call chain yields null, and that null is the data the image
    // request receives.
    val imageUrl = MatrixConfigManager.session?.contentUrlResolver
        ?.resolveThumbnail(imgUrl, thumbnailSize, thumbnailSize, ContentUrlResolver.ThumbnailMethod.SCALE)

    val cardHeight = if (message.hasBody()) 160.dp else 250.dp

    val appColors = LocalAppColors.current
    // Light theme always uses white. In dark theme, selection switches the fill from the tint to
    // the accent, both at 30% alpha.
    val backgroundColor = if (appColors.isLight) {
        Color.White
    } else {
        if (isSelected) {
            AccentColor.copy(alpha = 0.3f)
        } else {
            appColors.tint.copy(alpha = 0.3f)
        }
    }

    val fileBackground =
        (if (!appColors.isLight) AccentColor else SecondaryAccentColor).copy(alpha = 0.1f)

    // Only cards with a body get the outer frame with 6dp padding. In light theme this frame is
    // the only place selection shows, through fileBackground at 10% alpha.
    val containerModifier = if (message.hasBody()) {
        Modifier
            .background(if (isSelected) fileBackground else appColors.tint.copy(alpha = 0.1f), shape = RoundedCornerShape(6.dp))
            .padding(6.dp)
    } else {
        Modifier
    }

    Box(
        modifier = modifier.then(containerModifier),
    ) {
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(6.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The filter goes to tintedPainter for both the placeholder and error images; light
            // theme passes null instead.
            val placeholderFilter = if (!appColors.isLight) {
                ColorFilter.tint(backgroundColor.copy(alpha = 0.8f))
            } else {
                null
            }
            // The placeholder drawable depends on the attachment type, with a third one shared by
            // all other types.
            val placeholderRes = when (message) {
                is ImageFileInfo -> 2131231754
                is VideoMediaContent -> 2131231755
                else -> 2131231753
            }
            val request = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build()

            // Square media is fitted, everything else is cropped
            var contentScale = ContentScale.Crop
            when (message) {
                is ImageFileInfo -> {
                    // A zero width counts as unknown, so 0x0 media stays cropped instead of being
                    // treated as square. An 800x800 image fits, while 800x600 crops.
                    if (message.width != 0 && message.width == message.height) {
                        contentScale = ContentScale.Fit
                    }
                }
                is VideoMediaContent -> {
                    val thumbnail = message.thumbnail
                    if (thumbnail.width != 0 && thumbnail.width == thumbnail.height) {
                        contentScale = ContentScale.Fit
                    }
                }
                else -> contentScale = ContentScale.Fit
            }

            Box(contentAlignment = Alignment.Center) {
                // Taps are caught with detectTapGestures on the image instead of clickable, so the
                // handler runs on a plain tap.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .size(250.dp, cardHeight)
                        .align(Alignment.Center)
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = { onClick() })
                        }
                        .indication(interactionSource, LocalIndication.current)
                        .clip(RoundedCornerShape(6.dp)),
                    placeholder = tintedPainter(painterResource(placeholderRes), placeholderFilter),
                    error = tintedPainter(painterResource(placeholderRes), placeholderFilter),
                    contentScale = contentScale
                )

                // The play button is stacked over the centered image and shares the same onClick.
                if (message is VideoMediaContent) {
                    PlayButton(onClick = onClick)
                }
            }

            if (message.hasBody()) {
                val remoteFileInfo = message.body?.trim()
                // The caption area needs at least one of a non-blank body, a size or a filename. A
                // body of only spaces counts as empty here.
                if (!remoteFileInfo.isNullOrEmpty() || message.size != null || message.filename.orEmpty().isNotEmpty()) {
                    val fileBackgroundColor =
                        if (appColors.isLight) CaptionBackgroundColor else Color.White

                    // drawBehind comes after the 10dp horizontal padding, so the fill covers only
                    // the inner content area.
                    Column(
                        modifier = Modifier
                            .width(250.dp)
                            .padding(start = 10.dp, end = 10.dp)
                            .drawBehind { drawRect(fileBackgroundColor) }
                    ) {
                        // The untrimmed body is passed on for display.
                        CaptionText(message.body)
                        Spacer(modifier = Modifier.height(4.dp))
                        FileInfo(message = message)
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws text with an optional trailing blank of spacerWidth by spacerHeight, and passes each tap
 * to onClick as the character offset under the finger.
 */
@JvmName("InlineSpacedText")
@Composable
fun InlineSpacedText(
    modifier: Modifier,
    text: AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit,
    color: Color,
    fontSize: TextUnit = 16.sp,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    spacerWidth: TextUnit,
    spacerHeight: TextUnit = 12.sp,
    onClick: (Int) -> Unit
) {
    // Holds the latest layout so that taps can be mapped to offsets. Until the first layout it is
    // null, and taps are dropped.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val interactionSource = remember { MutableInteractionSource() }

    // Zero or negative widths skip the placeholder. Unspecified has a NaN value, which also fails
    // the check.
    val needSpacer = spacerWidth.value > 0f
    val spacedText =
        buildAnnotatedString {
            append(text)
            if (needSpacer) {
                // The placeholder takes one character, "-", as alternate text, so for "hello" the
                // built string has length 6. Taps on the blank can return an offset at or past the
                // original length.
                appendInlineContent("spacer", "-")
            }
        }

    // Trailing blank space reserved at the end of the text
    val inlineContent = buildMap<String, InlineTextContent> {
        if (needSpacer) {
            // The key must match the id given to appendInlineContent, and the empty children leave
            // the reserved area blank.
            put(
                "spacer",
                InlineTextContent(
                    placeholder = Placeholder(spacerWidth, spacerHeight, PlaceholderVerticalAlign.TextCenter),
                    children = { }
                )
            )
        }
    }

    // Each layout result is stored before it is forwarded, so the caller's onTextLayout and the
    // tap handler see the same layout.
    Text(
        text = spacedText,
        modifier = modifier
            .pointerInput(Unit) {
                // The pointerInput key is Unit, so this gesture block is set up once and kept
                // across recompositions.
                detectTapGestures { position ->
                    layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
                }
            }
            .indication(interactionSource, LocalIndication.current),
        color = color,
        fontSize = fontSize,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = { result ->
            layoutResult.value = result
            onTextLayout(result)
        }
    )
}

/**
 * Draws a 64dp translucent black circle with a 44dp white play icon, and the whole circle is
 * clickable.
 */
@Composable
fun PlayButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(64.dp)
            .background(Color.Black.copy(alpha = 0.5f), shape = CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Rounded.PlayArrow,
            contentDescription = "Play",
            modifier = Modifier.size(44.dp),
            tint = Color.White
        )
    }
}
