/*
 * Holds the Compose UI for a contact profile. ProfileScreen puts ContactProfileContent in a
 * scaffold with a back arrow. That content observes the view model's contactInfo and contactFields
 * LiveData and builds a lazy column of one ContactHeader plus one EditFieldDialog row per field,
 * and every field tap goes back out through the caller's callbacks. ContactHeader reads the
 * display name and the photo-edit feature flag from the MobileConfig singleton, creating it on
 * first use, and keeps local MutableState flags that it hands to PhotoPreviewDialog and
 * ConfirmDialog. ProfileRow, ProfileCard and ProfileBottomSheet draw selectable options with a
 * check mark.
 */
@file:JvmName("ProfileScreenKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DrawerValue
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evrizo.mobile.android.MobileConfig
import com.evrizo.mobile.android.R
import com.evrizo.mobile.android.rx.services.contacts.model.ContactInfoWithImage
import com.evrizo.mobile.android.ui.viewmodels.ProfileViewViewModel
import kotlinx.coroutines.flow.asStateFlow

/**
 * Full-screen editor for one value: the top bar has a back arrow and a check button, and the body
 * is a single text field.
 */
@Composable
fun ProfileTextFieldWithChange(
    field: String,
    label: String,
    value: String,
    isPhoto: Boolean,
    onSaveText: (String, String) -> Unit,
    onSavePhoto: (String) -> Unit,
    onBack: () -> Unit
) {
    val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))
    // The field starts from value and is then edited locally; remember has no key, so a different
    // value passed on recomposition does not replace text already typed.
    val editValue = remember { mutableStateOf(value) }
    // The check button stays disabled until the edited text differs from the original value;
    // pressing it calls onSavePhoto with the text when isPhoto is set, otherwise onSaveText with
    // the field key and the text.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(label) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            if (isPhoto) onSavePhoto(editValue.value) else onSaveText(field, editValue.value)
                        },
                        enabled = editValue.value != value
                    ) {
                        Icon(Icons.Default.Check, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        TextField(
            value = editValue.value,
            onValueChange = { editValue.value = it },
            modifier = Modifier.padding(padding),
            label = { Text(label) }
        )
    }
}

/**
 * Header showing a circular avatar, an optional photo-edit badge, the configured user name and the
 * contact's company, centred in columns.
 */
@Composable
fun ContactHeader(
    onImageClick: () -> Unit,
    onEditClick: () -> Unit,
    image: ContactInfoWithImage,
    modifier: Modifier = Modifier
) {
    // Opens the full-size photo preview; the avatar tap sets it only when the contact has a
    // bitmap.
    val showPhoto = remember { mutableStateOf(false) }
    // Opens the confirmation dialog; only the photo-edit badge sets it.
    val img = remember { mutableStateOf(false) }

    val profileImageBitmap = image.image
    // MobileConfig.instance is created on first use, and the same null check is repeated before
    // each later read so that the forced non-null access always finds an instance.
    if (MobileConfig.instance == null) {
        MobileConfig.instance = MobileConfig()
    }
    val config = MobileConfig.instance!!
    // A blank configured name falls back to the contact's own display name
    val displayName = config.getString(MobileConfig.Keys.UserDisplayName, "").ifBlank { null }
        ?: image.contactInfo.getDisplayName()
    if (showPhoto.value) {
        // The preview needs a bitmap, so nothing is drawn when the contact has no image.
        profileImageBitmap?.let { PhotoPreviewDialog(showPhoto, it) }
    }
    // Show confirmation dialog
    if (img.value) {
        // OK runs onEditClick and Cancel runs onImageClick; ContactProfileContent passes its
        // onDeleteClick as onImageClick, so Cancel reaches that callback. Both buttons close the
        // dialog by clearing img.
        ConfirmDialog(img, onEditClick, onImageClick)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .defaultMinSize(minWidth = 0.dp)
                    .heightIn(min = 100.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // The modifier order matters: 3 dp of padding, a circular background, a 100 dp
                // size, then the circular clip. The tap opens the preview only when image.image is
                // non-null.
                ProfileImage(
                    profileImageBitmap,
                    displayName,
                    R.drawable.profile_avatar_placeholder,
                    Modifier
                        .padding(3.dp)
                        .background(colorResource(R.color.profile_card_background), CircleShape)
                        .size(100.dp)
                        .clip(CircleShape)
                        .clickable { if (image.image != null) showPhoto.value = true },
                    ContentScale.Crop
                )
                if (MobileConfig.instance == null) {
                    MobileConfig.instance = MobileConfig()
                }
                val featureConfig = MobileConfig.instance!!
                // The edit badge appears only when FeatureUpdateUserPhoto is true, and an unset
                // key counts as false. The badge is centred on the avatar's bottom edge, raised 3
                // dp, and only its lower corners are rounded.
                if (featureConfig.getBoolean(MobileConfig.Keys.FeatureUpdateUserPhoto, false)) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = (-3).dp)
                            .defaultMinSize(minWidth = 0.dp)
                            .heightIn(min = 32.dp)
                            .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                            .background(colorResource(R.color.profile_photo_badge))
                            .clickable { img.value = true }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.profile_photo_edit),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center).size(25.dp),
                            contentScale = ContentScale.Crop,
                            colorFilter = ColorFilter.tint(colorResource(R.color.profile_icon_tint))
                        )
                    }
                }
            }
        }
        if (MobileConfig.instance == null) {
            MobileConfig.instance = MobileConfig()
        }
        val nameConfig = MobileConfig.instance!!
        // The name comes straight from the configured string, without the fallback to the
        // contact's display name that the avatar uses, so a blank setting shows an empty line
        // capped at 296 dp.
        Text(
            text = nameConfig.getString(MobileConfig.Keys.UserDisplayName, ""),
            modifier = Modifier
                .widthIn(min = 0.dp, max = 296.dp)
                .paddingFromBaseline(16.dp, 0.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(R.color.profile_text_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
        val company = image.contactInfo.company
        // The company line is skipped only when the value is null; an empty string still takes up
        // its baseline padding.
        if (company != null) {
            Text(
                text = company,
                modifier = Modifier
                    .paddingFromBaseline(4.dp, 32.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.profile_text_secondary),
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Entry screen: a back-arrow top bar over ContactProfileContent. The photo and field callbacks are
 * passed under new names, pickPhotoLauncher as onImageSelect and pickOperation as
 * onEditPressAction.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewViewModel,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    pickPhotoLauncher: (String) -> Unit,
    pickOperation: (String, String, String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))
    val state = viewModel.state.asStateFlow().collectAsState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        ContactProfileContent(
            viewModel = viewModel,
            onEditClick = onEditClick,
            onDeleteClick = onDeleteClick,
            onImageSelect = pickPhotoLauncher,
            onEditPressAction = pickOperation,
            modifier = Modifier.padding(padding)
        )
    }
}

/**
 * Lazy list with the contact header first and then one row for each contact field.
 */
@Composable
fun ContactProfileContent(
    viewModel: ProfileViewViewModel,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onImageSelect: (String) -> Unit,
    onEditPressAction: (String, String, String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each observer is seeded with the LiveData's current value, so data that is already loaded
    // shows on the first frame instead of null.
    val contactInfo = viewModel.contactInfo.observeAsState(viewModel.contactInfo.value)
    val contactFields = viewModel.contactFields.observeAsState(viewModel.contactFields.value)

    // Nothing is drawn until contactInfo is non-null, even if fields have already arrived.
    if (contactInfo.value != null) {
        LazyColumn(
            modifier = modifier
                .background(colorResource(R.color.profile_background))
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // onDeleteClick is passed as the header's onImageClick, so it runs from the Cancel
                // button of the photo confirmation dialog.
                contactInfo.value?.let { ContactHeader(onImageClick = onDeleteClick, onEditClick = onEditClick, image = it, modifier = Modifier) }
            }
            // One row a field; a pending request shows the hint
            val fields = contactFields.value ?: emptyList()
            // Each field's label falls back from label to id to an empty string before
            // FieldRepository.toDisplayLabel formats it. isPrimary and isPhoto are always false
            // and there is no photo callback, so a tap on an editable field calls
            // onEditPressAction(id, label, value, false).
            items(fields.size) { index ->
                val field = fields[index]
                EditFieldDialog(field.id ?: "", FieldRepository.toDisplayLabel(field.label ?: field.id ?: ""), field.currentValue ?: "",
                    field.isEditable, false, false, field.hasRequestValue(), null, onEditPressAction)
            }
        }
    }
}

/**
 * Stateless text field: the caller owns value, each keystroke is passed to onEditClick, and the
 * IME Done action hides the keyboard before calling onDone.
 */
@Composable
fun ProfileField(
    label: String,
    value: String,
    onEditClick: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Surface(
        modifier = modifier.fillMaxSize(),
        color = colorResource(R.color.profile_background)
    ) {
        TextField(
            value = value,
            onValueChange = onEditClick,
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onDone()
            })
        )
    }
}

/**
 * Scaffold whose back arrow calls onDeleteClick and whose body is a ProfileCard for the given
 * option.
 */
@Composable
fun ProfileBottomSheet(
    option: SelectionOption?,
    pickPhotoLauncher: (String) -> Unit,
    onDeleteClick: () -> Unit
) {
    val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onDeleteClick) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        backgroundColor = colorResource(R.color.profile_background)
    ) { padding ->
        ProfileCard(option, pickPhotoLauncher, Modifier.padding(padding))
    }
}

/**
 * One field row that shows a label, a value, an optional request hint and an edit icon; a tap can
 * start editing and a long press opens a copy menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EditFieldDialog(
    field: String,
    label: String,
    value: String,
    isEditable: Boolean,
    isPrimary: Boolean,
    isPhoto: Boolean,
    showHint: Boolean,
    onSavePhoto: ((String) -> Unit)?,
    onSaveText: ((String, String, String, Boolean) -> Unit)?
) {
    val isEditing = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The save callback runs during composition rather than in the click handler: a tap sets
    // isEditing, and the next recomposition calls the matching callback once and clears the flag.
    // If that callback is null, the flag stays set and nothing is called.
    if (isEditing.value) {
        if (isPhoto) {
            if (onSavePhoto != null) {
                onSavePhoto(value)
                isEditing.value = false
            }
        } else if (onSaveText != null) {
            onSaveText(field, label, value, isPrimary)
            isEditing.value = false
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            // Long press opens the copy menu, a tap starts editing when allowed
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.profile_card_background), RoundedCornerShape(4.dp))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = { showMenu.value = true },
                        onClick = { if (isEditable) isEditing.value = true }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 3 without fill lets the text column grow only as far as its content,
                // which leaves room for the edit icon at the end of the row.
                Column(
                    modifier = Modifier
                        .weight(3f, fill = false)
                        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                ) {
                    // The label is capped at 150 dp and cut off with an ellipsis after one line.
                    Text(
                        text = label,
                        modifier = Modifier.widthIn(min = 0.dp, max = 150.dp),
                        color = colorResource(R.color.profile_text_secondary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = value,
                        color = colorResource(R.color.profile_text_primary),
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // When showHint is set, a grey caption under the value marks a pending change
                    // request.
                    if (showHint) {
                        Text(
                            text = stringResource(R.string.profile_change_requested),
                            color = Color.Gray,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                Box(contentAlignment = Alignment.CenterEnd) {
                    // The pencil icon appears only on editable rows, but non-editable rows still
                    // open the copy menu on a long press.
                    if (isEditable) {
                        Icon(
                            painter = painterResource(R.drawable.profile_field_edit),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 16.dp),
                            tint = colorResource(R.color.profile_icon_tint)
                        )
                    }
                }
            }
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false }
            ) {
                // Puts the displayed value on the system clipboard as plain text with a null
                // label, then closes the menu.
                DropdownMenuItem(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, value))
                    showMenu.value = false
                }) {
                    Text(stringResource(android.R.string.copy))
                }
            }
        }
    }
}

/**
 * Shows the bitmap in a dialog while the caller's flag is true; dismissing it clears that same
 * MutableState, so the owner of the flag sees the dialog close.
 */
@Composable
fun PhotoPreviewDialog(
    showDialog: MutableState<Boolean>,
    imageBitmap: Bitmap
) {
    if (showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false }
        ) {
            Image(bitmap = imageBitmap.asImageBitmap(), contentDescription = null)
        }
    }
}

/**
 * Two-button dialog driven by the caller's flag: each button clears the flag before running its
 * callback, and dismissing the dialog only clears the flag.
 */
@Composable
fun ConfirmDialog(
    showDialog: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    if (showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false }
        ) {
            Surface {
                Column {
                    TextButton(onClick = {
                        showDialog.value = false
                        onConfirm()
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                    TextButton(onClick = {
                        showDialog.value = false
                        onDismiss()
                    }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }
}

/**
 * Option row at least 54 dp high: the whole row is clickable and reports data.first, and a null
 * option shows an empty title.
 */
@Composable
fun ProfileRow(
    data: Pair<String, SelectionOption?>,
    isLast: Boolean,
    onEditClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .heightIn(min = 54.dp)
            .fillMaxWidth()
            .clickable { onEditClick(data.first) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title = data.second?.title ?: ""
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .weight(3f, fill = false),
            color = colorResource(R.color.profile_text_primary),
            style = MaterialTheme.typography.body1
        )
        // isLast alone decides whether the check icon is drawn, with the title as its content
        // description; the icon's weight of 2 without fill keeps it beside the title.
        if (isLast) {
            Icon(
                painter = painterResource(R.drawable.profile_option_check),
                contentDescription = title,
                modifier = Modifier
                    .weight(2f, fill = false)
                    .padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                tint = colorResource(R.color.profile_icon_tint)
            )
        }
    }
}

/**
 * Elevated card with 8 dp rounded corners. A non-null option is wrapped as a pair keyed by its own
 * key and always shown checked, so a tap calls pickPhotoLauncher with that key; a null option
 * leaves the card empty.
 */
@Composable
fun ProfileCard(
    option: SelectionOption?,
    pickPhotoLauncher: (String) -> Unit,
    modifier: Modifier
) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .padding(12.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(R.color.profile_card_background),
        elevation = 5.dp
    ) {
        option?.let { ProfileRow(Pair(it.key, it), true, pickPhotoLauncher) }
    }
}

/**
 * Thin 0.5 dp divider, inset 16 dp on both sides, with extra space below it.
 */
@Composable
fun ProfileDivider() {
    Divider(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        color = colorResource(R.color.profile_divider),
        thickness = 0.5.dp
    )
}
