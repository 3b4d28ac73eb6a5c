/*
 * Loads counsellor time-slot suggestions and shows them as a scrolling list of counsellor cards
 * inside a modal bottom sheet host. SuggestedAppointmentScreen hands the fetch to LoadingScreen,
 * and the loaded list goes to SuggestedAppointmentsViewModel. SuggestedAppointmentContent reads
 * the suggestions, the names text and the selected counsellor from that view model and passes them
 * to the stateless SuggestedAppointmentsSheet, turning user taps into view-model calls. A single
 * hidden sheet state is created once the data has loaded and is given to both view models, so the
 * list screen and the counsellor detail card drive the same sheet.
 */
package app.bookingconfirmation

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.graphql.FetchTimeSlotSuggestionsQuery
import com.lanmelix.android.R
import appointments.AppointmentsDataManager
import model.AppointmentSuggestion
import app.navhost.NavigationStore
import app.ui.components.Button
import app.ui.components.ButtonSize
import components.ButtonStyle
import app.ui.components.ExpandableText
import components.ModalBottomSheet
import app.ui.components.SafeLazyColumn
import counsellor.CounsellorSummaryCard
import counsellor.SuggestedTimeSlot
import design.DesignTheme
import kotlinx.coroutines.CoroutineScope
import ui.loading.LoadingScreen
import ui.loading.LoadingViewModel
import theme.AppTheme
import app.text3.isNotNullOrEmpty
import viewmodel.CounsellorDetailViewModel
import viewmodel.SuggestedAppointmentsViewModel

/**
 * Connects the two view models to the stateless sheet. Each callback forwards directly to
 * SuggestedAppointmentsViewModel, and the sheet's detail slot renders CounsellorCard with the
 * counsellor detail view model.
 */
@Composable
fun SuggestedAppointmentContent(
    suggestedAppointmentsViewModel: SuggestedAppointmentsViewModel, 
    counsellorDetailViewModel: CounsellorDetailViewModel
) {
    // A Unit key runs this effect once when the function enters composition. It does not run again
    // on recomposition, so onDismissed is called once per entry rather than every time the state
    // changes.
    LaunchedEffect(Unit) {
        suggestedAppointmentsViewModel.onDismissed()
    }

    AppTheme {
        // The .value reads take place during composition, so the sheet receives the current
        // suggestions and selected counsellor each time this function recomposes.
        SuggestedAppointmentsSheet(
            timeSlotSuggestion = suggestedAppointmentsViewModel.appointmentSuggestions.value,
            counsellorNamesText = suggestedAppointmentsViewModel.counsellorNamesText,
            selectedCounsellor = suggestedAppointmentsViewModel.selectedCounsellor.value,
            modalBottomSheetState = suggestedAppointmentsViewModel.bottomSheetState,
            onSelectAppointmentClicked = { slot ->
                suggestedAppointmentsViewModel.onAppointmentSelected(slot)
            },
            onViewProfileClicked = { counsellor, coroutineScope ->
                suggestedAppointmentsViewModel.onViewProfileClicked(counsellor, coroutineScope)
            },
        ) { counsellor ->
            CounsellorCard(counsellor, counsellorDetailViewModel)
        }
    }
}

/**
 * Holds no state of its own: every value and action arrives as a parameter. This lets it be
 * rendered with fixed data and no view model.
 */
@Composable
fun SuggestedAppointmentsSheet(
    timeSlotSuggestion: List<AppointmentSuggestion>,
    counsellorNamesText: String?,
    selectedCounsellor: FetchTimeSlotSuggestionsQuery.Counsellor?,
    modalBottomSheetState: ModalBottomSheetState,
    onSelectAppointmentClicked: (AppointmentSuggestion) -> Unit,
    onViewProfileClicked:
        (FetchTimeSlotSuggestionsQuery.Counsellor, CoroutineScope) -> Unit,
    counsellorDetailScreen: @Composable
        (FetchTimeSlotSuggestionsQuery.Counsellor) -> Unit,
) {
    val context = LocalContext.current
    // This scope is bound to this composable's lifetime, so work the view model launches through
    // onViewProfileClicked is cancelled when the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The !! on the next line depends on this check ruling out null. When the check fails, the
    // title without counsellor names is used.
    val title = if (counsellorNamesText.isNotNullOrEmpty()) {
        stringResource(R.string.suggested_appointments_title_with_counsellors, counsellorNamesText!!)
    } else {
        stringResource(R.string.suggested_appointments_title)
    }

    // When selectedCounsellor is null, the sheet content is empty. Whatever the view model selects
    // is what the detail screen shows when the sheet opens.
    ModalBottomSheet(sheetState = modalBottomSheetState,
        sheetContent = {
            selectedCounsellor?.let {
                counsellorDetailScreen(it)
            }
        }
    ) {
        Column(modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(DesignTheme.colors.background)
        ) {
            // weight(1f) gives the list whatever height is left after the footer Box is measured.
            // This keeps the footer fixed at the bottom while the list scrolls above it.
            SafeLazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(DesignTheme.colors.background)
            ){
                // The title is the first list item rather than a fixed header, so it scrolls off
                // together with the cards.
                item {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp, top = 28.dp, end = 16.dp, bottom = 16.dp),
                        color = DesignTheme.colors.textPrimary,
                        style = DesignTheme.typography.title
                    )
                }

                // Each key is the position of the first element equal to the suggestion, as
                // returned by indexOf. That scan runs once per item.
                items(
                    timeSlotSuggestion,
                    key = {
                        timeSlotSuggestion.indexOf(it)
                    }
                ) { timeSlot ->
                    CounsellorSummaryCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        counsellor = timeSlot.counsellor,
                        onClick = {
                            onViewProfileClicked(timeSlot.counsellor, coroutineScope)
                        }
                    ) {
                        Column {
                            // Placeholder biography padded with lorem ipsum
                            ExpandableText(
                                "Dr Jane Doe is a senior counselling psychologist who specialises in cognitive behavioural therapy. Although a specialist in CBT, Jane is also trained in psychodynamic therapy, humanistic therapy and interpersonal psychotherapy which allows her to adapt " +
                                    LoremIpsum(20).values.joinToString(),
                                6,
                                Modifier.padding(horizontal = 16.dp),
                                style = DesignTheme.typography.body
                            )
                            // The start and end times are shown by SuggestedTimeSlot, and the
                            // trailing lambda supplies the action area beneath them.
                            SuggestedTimeSlot(timeSlot.startTime, timeSlot.endTime) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The whole suggestion is passed up, not just its times.
                                    // SuggestedAppointmentContent forwards it unchanged to
                                    // onAppointmentSelected.
                                    Button(
                                        text = stringResource(R.string.select_appointment),
                                        size = ButtonSize.Large,
                                        style = ButtonStyle.Secondary,
                                        onClick = {
                                            onSelectAppointmentClicked(timeSlot)
                                        })
                                    Spacer(modifier = Modifier.height(12.dp))
                                    Row(
                                        modifier = Modifier
                                            .padding(bottom = 16.dp)
                                            .clickable {
                                                Toast.makeText(context, "Not implemented yet", Toast.LENGTH_SHORT).show()
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // contentDescription is null because the Text next to it
                                        // already labels the row. Accessibility services therefore
                                        // read the label once.
                                        Icon(
                                            painter = painterResource(R.drawable.ic_secondary_action),
                                            contentDescription = null,
                                            modifier = Modifier.padding(end = 10.dp),
                                            tint = DesignTheme.colors.accent
                                        )
                                        Text(
                                            text = stringResource(R.string.suggested_appointments_secondary_action),
                                            color = DesignTheme.colors.accent,
                                            style = DesignTheme.typography.link
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The spacer sits inside each item, after the card, so the last card also gets
                    // a 16dp gap above the footer.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // The shadow lifts the footer visually above the list content that scrolls under its
            // top edge.
            Box (modifier = Modifier
                .wrapContentHeight()
                .shadow(24.dp)
                .background(DesignTheme.colors.surface)) {
                // enabled and loading are fixed values, so the button never shows a disabled or
                // loading state, whatever the suggestions are.
                Button(
                    text = stringResource(R.string.suggested_appointments_footer_button),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    size = ButtonSize.Large,
                    style = ButtonStyle.Primary,
                    enabled = true,
                    loading = false,
                    onClick = {
                        Toast.makeText(context, "Not implemented yet", Toast.LENGTH_SHORT).show()
                    })
            }
        }
    }
}

/**
 * Entry point for the screen. topicIds is passed only to the suggestion fetch, and
 * navigationManager is shared by the loading, suggestions and detail view models.
 */
@Composable
fun SuggestedAppointmentScreen(
    appointmentsDataManager: AppointmentsDataManager,
    navigationManager: NavigationStore,
    topicIds: List<String>,
){
    // LoadingScreen runs the fetch and calls the content lambda with the loaded list. Only after
    // that is the hidden sheet state remembered, and that one instance goes into both view-model
    // factories so they operate on the same sheet.
    LoadingScreen(
        viewModel = viewModel<LoadingViewModel<List<FetchTimeSlotSuggestionsQuery.TimeSlotSuggestion>>>(
            factory = LoadingViewModel.Factory(
                {
                    // The fetch is wrapped in a lambda, so it runs when the loading view model
                    // calls it rather than while this factory is being built.
                    SuggestedAppointmentsViewModel.fetchTimeSlotSuggestions(
                        appointmentsDataManager, topicIds)
                },
                navigationManager,
                stringResource(R.string.suggested_appointments_screen_title),
                true,
                true,
                false,
                true
            )
        ),
        content = { timeSlots ->
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            SuggestedAppointmentContent(
                suggestedAppointmentsViewModel = viewModel(
                    factory = SuggestedAppointmentsViewModel.SuggestedAppointmentsViewModelFactory(navigationManager, sheetState, timeSlots)
                ),
                counsellorDetailViewModel = viewModel(
                    factory = CounsellorDetailViewModel.CounsellorDetailViewModelFactory(sheetState, navigationManager)
                )
            )
        }
    )
}
