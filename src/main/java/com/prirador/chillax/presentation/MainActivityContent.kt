/*
 * Builds the activity's main screen: a modal bottom sheet wrapping a Scaffold whose bottom bar
 * shows the player, whose body hosts the destination navigation graph, and a save-mood dialog
 * drawn over both. The player, sleep timer and dialog state come from the activity's view model as
 * Compose state and are passed down, while clicks in the sheet and dialog call back into view
 * model methods. A single composition coroutine scope runs the sheet's suspending show and hide
 * calls. View model UI events are handed to handleInLaunchedEffect together with the snackbar
 * host.
 */
package com.prirador.chillax.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.rememberNavHostEngine
import com.prirador.chillax.presentation.composable.NavGraphs
import com.prirador.chillax.presentation.util.handleInLaunchedEffect
import kotlinx.coroutines.launch

/**
 * ModalBottomSheetLayout and rememberModalBottomSheetState are experimental Material APIs, so the
 * opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MainActivityContent(private val activity: MainActivity) {

    @Composable
    fun Content() {
        val engine = rememberNavHostEngine()
        // The nav controller comes from the same engine passed to DestinationsNavHost, so both
        // work on one navigation state.
        val navController = engine.rememberNavController()
        // Launched show/hide jobs are cancelled when Content leaves composition.
        val scope = rememberCoroutineScope()

        // collectAsState recomposes every reader, including both the sheet and the bar, whenever a
        // new player value is emitted.
        val player by activity.viewModel.player.collectAsState()

        val sleepTimer by activity.viewModel.sleepTimer.collectAsState()

        val scaffoldState = rememberScaffoldState()

        // With skipHalfExpanded set to true, show() opens the sheet fully instead of stopping half
        // open.
        val bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

        val saveMoodDialogState by activity.viewModel.saveMoodDialogState.collectAsState()

        // remember keeps one host across recompositions, so a snackbar already showing is not
        // lost.
        val snackbarHostState = remember { SnackbarHostState() }

        activity.viewModel.uiEvent.handleInLaunchedEffect(snackbarHostState)

        ModalBottomSheetLayout(
            sheetContent = {
                SheetContent(
                    bottomSheetState = bottomSheetState,
                    player = player,
                    sleepTimer = sleepTimer,
                    hideBottomSheet = {
                        scope.launch {
                            // hide() suspends while the sheet animates, so it must run in a
                            // coroutine rather than in the click callback itself.
                            bottomSheetState.hide()
                        }
                    },
                    onPlayPauseClicked = {
                        activity.viewModel.onClickPlayPause()
                    },
                    onSleepTimerMinusOneClicked = {
                        activity.viewModel.onSleepTimerMinusOneClicked()
                    },
                    onCancelSleepTimerClicked = {
                        activity.viewModel.onCancelSleepTimerClicked()
                    },
                    saveCurrentMood = {
                        activity.viewModel.onSaveCurrentMoodClicked()
                    },
                )
            },
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            scrimColor = Color.Black.copy(alpha = 0.5f),
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState)
                },
                bottomBar = {
                    PlayerBar(
                        player = player,
                        sleepTimer = sleepTimer,
                        onClick = {
                            scope.launch {
                                // The bottom bar is the only trigger shown here that opens the
                                // sheet.
                                bottomSheetState.show()
                            }
                        },
                    )
                },
            ) { innerPadding ->
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    engine = engine,
                    navController = navController,
                    modifier = Modifier.padding(paddingValues = innerPadding),
                )
            }

            // Placed after the Scaffold inside the sheet layout's content, so it is composed above
            // the screen. It takes view model method references directly.
            SaveMoodDialog(
                state = saveMoodDialogState,
                onSaveMoodDialogTextChanged = activity.viewModel::onSaveMoodDialogTextChanged,
                onSaveMoodDialogConfirmClicked = activity.viewModel::onClickConfirmSaveMood,
                onDismiss = activity.viewModel::onDismissSaveMoodDialog,
            )
        }

    }

}
