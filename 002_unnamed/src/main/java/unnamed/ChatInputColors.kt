package unnamed

import androidx.compose.ui.graphics.Color

/** The chat input's colors: the field's border and background in light and dark themes, the quote's accent. */
val InputBorderLight = Color(0xFFD0D4DA)
val InputBorderDark = Color(0xFF3C4148)
val InputBackgroundLight = Color(0xFFFFFFFF)
val InputBackgroundDark = Color(0xFF1F2226)
val ReplyAccent = Color(0xFF2F80ED)
