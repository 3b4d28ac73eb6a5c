/*
 * Shows a full-screen notice made of a title, two body paragraphs, an outlined support button, two
 * notes with bold-styled spans, and a full-width continue button pinned to the bottom. The public
 * composable tells the view model once that the screen was launched, then hands three bound
 * view-model handlers to a private layout function. That layout holds no state, and every user
 * action goes back to the view model through those handlers.
 */
package app.bookingconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanmelix.android.R
import app.ui.components.Button
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import text.StyledSpan
import text.StyledTextBuilder
import theme.AppTheme
import viewmodel.RiskOfHarmOrViolenceViewModel

@Composable
fun RiskOfHarmOrViolenceScreen(
    riskOfHarmOrViolenceViewModel: RiskOfHarmOrViolenceViewModel,
) {
    val vm: RiskOfHarmOrViolenceViewModel = riskOfHarmOrViolenceViewModel
    // The key is a constant string, so the effect starts once when this composable enters
    // composition and does not run again on recomposition. It runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect("ScreenLaunched") {
        vm.onScreenLaunched()
    }

    vm.run {
        // The bound method references keep the layout free of any view-model type. Each click
        // calls straight into the same vm instance captured here.
        buildScreenContent(vm::onBackArrowClicked, vm::onGetImmediateSupportClicked, vm::onContinueClicked)
    }
}

/**
 * Lays out the screen from three callbacks only, so it can be reused or previewed without a view
 * model.
 */
@Composable
private fun buildScreenContent(
    onBackArrowClick: () -> Unit,
    onImmediateSupportClick: () -> Unit,
    onContinueClick: () -> Unit
) {
    Scaffold(
        topBar = {
            // App bar with a back arrow
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBackArrowClick() }) {
                        // A null contentDescription gives accessibility services no label for this
                        // arrow.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = AppTheme.colors.appBarBackground,
                contentColor = AppTheme.colors.appBarContent,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background)
            ) {
                // weight(1f) gives this column all the height left after the unweighted Box below
                // is measured. That keeps the continue button at the bottom however short the text
                // is.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.risk_of_harm_title),
                        style = AppTheme.typography.headline,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.risk_of_harm_body_first),
                        color = AppTheme.colors.onBackground,
                        style = AppTheme.typography.body,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.risk_of_harm_body_second),
                        color = AppTheme.colors.onBackground,
                        style = AppTheme.typography.body,
                    )
                    // The 32dp spacers above and below the support button set it apart from the
                    // body text and the notes.
                    Spacer(modifier = Modifier.height(32.dp))
                    Button(
                        text = stringResource(id = R.string.risk_of_harm_get_immediate_support),
                        size = ButtonSize.LargeSize,
                        colors = ButtonColors.OutlinedColors,
                        onClick = onImmediateSupportClick
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // Notes whose marked parts are drawn with the given span style
                    Text(
                        text = StyledTextBuilder.build(
                            stringResource(id = R.string.risk_of_harm_first_note),
                            listOf(
                                StyledSpan(
                                    SpanStyle(
                                        fontSize = AppTheme.fontSizes.body,
                                        fontWeight = FontWeight.Bold,
                                    )
                                )
                            )
                        ),
                        color = AppTheme.colors.onBackground,
                        style = AppTheme.typography.body,
                    )
                    // The second note gets the same bold span style as the first. No spacer
                    // separates the two notes, so they sit directly one above the other.
                    Text(
                        text = StyledTextBuilder.build(
                            stringResource(id = R.string.risk_of_harm_second_note),
                            listOf(
                                StyledSpan(
                                    SpanStyle(
                                        fontSize = AppTheme.fontSizes.body,
                                        fontWeight = FontWeight.Bold,
                                    )
                                )
                            )
                        ),
                        color = AppTheme.colors.onBackground,
                        style = AppTheme.typography.body,
                    )
                }
                // This Box sits outside the weighted column, so Column measures it first and it
                // keeps its full padded height. The 24dp vertical padding leaves space above and
                // below the button.
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                ) {
                    // Continue uses DefaultColors while immediate support uses OutlinedColors.
                    // Only this button is stretched to full width.
                    Button(
                        text = stringResource(id = R.string.risk_of_harm_continue),
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.LargeSize,
                        colors = ButtonColors.DefaultColors,
                        onClick = onContinueClick
                    )
                }
            }
        }
    )
}
