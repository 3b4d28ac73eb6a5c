/*
 * Shows the confirmation page after an appointment is booked: BookingConfirmationScreen notifies
 * its view model once when it enters composition, then passes the view model's appointment and
 * done handler to BookingConfirmationContent. The content is a Scaffold whose top-bar action and
 * bottom button both call the same onDoneClick, so both exits behave alike. The message is built
 * from the appointment's provider name and time range, with both inserted values shown in bold.
 */
package app.bookingconfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import annotated.AnnotatedTextBuilder
import annotated.ArgumentStyle
import app.graphql.BookAppointmentMutation
import com.lanmelix.android.R
import buttons.ActionButton
import app.ui.components.ButtonSize
import buttons.ButtonStyle
import dates.formatTimeRange
import theme.AppTheme
import viewmodel.BookingConfirmationViewModel

/**
 * Booking Confirmation Screen Composable
 */
@Composable
fun BookingConfirmationScreen(
    bookingConfirmationViewModel: BookingConfirmationViewModel
) {
    // The constant key keeps this effect from restarting on recomposition, so onScreenLaunched
    // runs once each time the screen enters composition.
    LaunchedEffect("ScreenLaunched") {
        bookingConfirmationViewModel.onScreenLaunched()
    }

    // The appointment is read from the view model during composition and passed down as a plain
    // value, so the content function does not depend on the view model.
    BookingConfirmationContent(
        appointment = bookingConfirmationViewModel.appointment.value,
        onDoneClick = { bookingConfirmationViewModel.onDoneClicked() }
    )
}

/**
 * Booking Confirmation Compose function
 */
@Composable
fun BookingConfirmationContent(appointment: BookAppointmentMutation.Appointment, onDoneClick: () -> Unit) {
    // The top bar has an empty title and only a Done action; its content colour equals its
    // background, so the Done text sets its own primary colour to stay visible.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                actions = {
                    Text(
                        stringResource(R.string.booking_confirmation_done),
                        style = AppTheme.textStyles.action,
                        color = AppTheme.colors.primary,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(onClick = onDoneClick)
                    )
                },
                backgroundColor = AppTheme.colors.backgroundPrimary,
                contentColor = AppTheme.colors.backgroundPrimary,
                elevation = 0.dp
            )
        }

    ) {

        // The outer column fills the screen with the secondary background, while the inner column
        // paints only its own height with the primary background, setting the header block apart
        // from the rest.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary)
        ) {
            Column(modifier = Modifier
                .background(AppTheme.colors.backgroundPrimary)
            ) {
                Text(
                    stringResource(R.string.booking_confirmation_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.textStyles.headline
                )

                // The start and end timestamps are formatted into one range string, which becomes
                // the second format argument of the message.
                val dateStr = formatTimeRange(appointment.startTime.time, appointment.endTime.time, "")
                // Two bold body-size styles are given, the same count as the two format arguments:
                // the provider's first and last name joined by a space, and the time range.
                val annotatedText: AnnotatedString = AnnotatedTextBuilder.build(
                    stringResource(R.string.booking_confirmation_message,
                        appointment.provider.firstName + " " + appointment.provider.lastName,
                        dateStr),
                    listOf(
                        ArgumentStyle(SpanStyle(fontSize = AppTheme.fontSizes.body, fontWeight = FontWeight.Bold)),
                        ArgumentStyle(SpanStyle(fontSize = AppTheme.fontSizes.body, fontWeight = FontWeight.Bold))
                    ))
                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.textStyles.body
                )

                Spacer(modifier = Modifier.height(100.dp))

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center) {
                    // The 160 dp size includes the 24 dp bottom padding, so the picture is drawn
                    // into a 160 by 136 dp area and cropped to fill it.
                    Image(
                        painter = painterResource(R.drawable.booking_confirmation_image),
                        contentDescription = null,
                        modifier = Modifier
                            .size(160.dp)
                            .padding(bottom = 24.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // The weighted spacer takes all the height left in the full-height column, pushing the
            // Done button to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // Repeats the top bar's Done action as a large primary button across the width.
            ActionButton(
                stringResource(R.string.booking_confirmation_done),
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                ButtonStyle.Primary,
                ButtonSize.Large,
                true
            ) { onDoneClick() }
        }
    }
}
