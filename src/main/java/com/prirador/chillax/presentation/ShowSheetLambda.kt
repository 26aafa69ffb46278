/*
 * Wraps the bottom sheet's show call as a suspending function object, so it must be invoked from a
 * coroutine.
 */
package com.prirador.chillax.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

class ShowSheetLambda(
    private val sheetState: ModalBottomSheetState,
) {
    @ExperimentalMaterialApi
    suspend operator fun invoke() = sheetState.show()
}
