package gg.galrazo.cobblestory.ui.screen.main

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.FadeTransition

// Navigator content of the main screen: screens fade into each other.
val mainScreenFadeLambda: @Composable (Navigator) -> Unit = { navigator ->
    FadeTransition(navigator = navigator)
}
