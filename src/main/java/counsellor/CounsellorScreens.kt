// Kotlin form of CounsellorScreens.java (decompiled Compose calling compiled names Java can't reach); CounsellorScreens.java stays out of the build (README).
package counsellor

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.date.DateUtils
import app.graphql.FetchTimeSlotSuggestionsQuery
import com.lanmelix.android.R
import components.ImmediateSupportButton
import theme.AppTheme
import java.util.Date

/**
 * The formatted start-to-end interval centred in a rounded card with a 16dp margin, followed by
 * the caller's content when given.
 */
@Composable
fun SuggestedTimeSlot(startDateTime: Date, endDateTime: Date, content: (@Composable () -> Unit)? = null) {
    Column(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.secondaryBackground)
    ) {
        Box {
            Text(
                DateUtils.formatInterval(startDateTime.time, endDateTime.time, "EEEE MMM dd, hh:mm a"),
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
        }
        content?.invoke()
    }
}

/**
 * Card with avatar, pronoun, full name, optional profile link and language chips, followed by the
 * caller's content when given. The link runs onClick and then says it is not implemented yet.
 */
@Composable
fun CounsellorSummaryCard(
    modifier: Modifier = Modifier,
    counsellor: FetchTimeSlotSuggestionsQuery.Counsellor,
    showActionButton: Boolean = true,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)? = null,
) {
    ProfileCard(modifier) {
        val context = LocalContext.current
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
                .wrapContentHeight(),
        ) {
            // The avatar has no address to load, so it always shows the placeholder.
            Image(
                painterResource(R.drawable.avatar_generic),
                null,
                Modifier
                    .size(68.dp)
                    .clip(CircleShape),
            )
            Column(
                Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
            ) {
                Text(counsellor.pronoun ?: "", color = AppTheme.colors.primaryText, style = AppTheme.typography.title)
                Text(counsellor.firstName + " " + counsellor.lastName, style = AppTheme.typography.body)
                if (showActionButton) {
                    Text(
                        stringResource(R.string.dictionary_see_more),
                        Modifier.clickable {
                            onClick()
                            Toast.makeText(context, "Not implemented yet", Toast.LENGTH_SHORT).show()
                        },
                        color = AppTheme.colors.accent,
                        style = AppTheme.typography.link,
                    )
                }
            }
        }
        Row {
            counsellor.spokenLanguages?.forEach {
                Spacer(Modifier.width(4.dp))
                ListItemText(it)
            }
        }
        content?.invoke()
    }
}

/**
 * Card of the appointment under review: its title, an optional action link and the caller's
 * content (the date and time).
 */
@Composable
fun AppointmentCard(
    modifier: Modifier = Modifier,
    title: String,
    showActionButton: Boolean,
    onActionClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    ProfileCard(modifier) {
        Text(
            title,
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.title,
        )
        if (showActionButton) {
            Text(
                stringResource(R.string.dictionary_see_more),
                Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onActionClicked),
                color = AppTheme.colors.accent,
                style = AppTheme.typography.link,
            )
        }
        content()
    }
}

/** The appointment's date above its time, in a rounded box like a suggested time slot. */
@Composable
fun AppointmentDateTime(date: String, time: String) {
    Column(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.secondaryBackground)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(date, style = AppTheme.typography.title)
        Text(time, style = AppTheme.typography.body)
    }
}

/** The note that help is available at once, with the button that leads to it. */
@Composable
fun GetImmediateSupport(onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.dictionary_get_immediate_support_card_body),
            color = AppTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        ImmediateSupportButton(onClick)
    }
}

/** Rounded chip with 21dp corners and the chip background, holding centred caption text. */
@Composable
fun ListItemText(text: String) {
    Box(
        Modifier
            .clip(RoundedCornerShape(21.dp))
            .background(AppTheme.colors.chipBackground)
    ) {
        Text(
            text,
            Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption,
        )
    }
}

/** Full-width surface card with 8dp corners and 4dp elevation. */
@Composable
private fun ProfileCard(modifier: Modifier, content: @Composable () -> Unit) {
    Card(
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        RoundedCornerShape(8.dp),
        AppTheme.colors.surface,
        elevation = 4.dp,
    ) {
        Column { content() }
    }
}
