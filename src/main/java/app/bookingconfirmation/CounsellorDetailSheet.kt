package app.bookingconfirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql.FetchTimeSlotSuggestionsQuery
import counsellor.CounsellorSummaryCard
import counsellor.GetImmediateSupport
import viewmodel.CounsellorDetailViewModel

/**
 * The selected counsellor's profile in the bottom sheet: a close button, the counsellor's card
 * without its profile link, and the way to immediate support.
 */
@Composable
fun CounsellorCard(counsellor: FetchTimeSlotSuggestionsQuery.Counsellor, counsellorDetailViewModel: CounsellorDetailViewModel) {
    // Hiding the sheet runs in this composition's scope, which outlives the click.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth()) {
        IconButton({ counsellorDetailViewModel.onCloseClicked(scope) }) {
            Icon(Icons.Filled.Close, null)
        }
        CounsellorSummaryCard(Modifier.padding(horizontal = 16.dp), counsellor, false, {})
        GetImmediateSupport(counsellorDetailViewModel::navigateToModalities)
    }
}
