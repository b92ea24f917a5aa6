/*
 * Hosts the app's single Compose screen: a modal navigation drawer wraps a scaffold, and the
 * scaffold's scrolling column renders TranslitApp with the shared HomeViewModel. The drawer starts
 * open, and the top bar's menu button opens it again.
 */
package ua.alnotor.tools.translit

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    /**
     * The opt-in is required because TopAppBar belongs to the experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the scaffold's innerPadding applied below
        // keeps the column clear of them.
        enableEdgeToEdge()
        setContent {
            BaseTheme {
                // The view model is scoped to this activity, so recompositions and configuration
                // changes get the same instance back.
                val vm = viewModel<HomeViewModel>()
                // The drawer starts open, and remembering the state keeps its current position
                // across recompositions.
                val drawerState = rememberDrawerState(DrawerValue.Open)
                // This scope belongs to the composition, and it is needed because opening the
                // drawer is a suspending animation that cannot run directly in a click handler.
                val scope = rememberCoroutineScope()

                ModalNavigationDrawer(
                    drawerState = drawerState,
                    drawerContent = {
                        ModalDrawerSheet {
                            Text("Drawer title", modifier = Modifier.padding(16.dp))
                            HorizontalDivider()
                            NavigationDrawerItem(
                                label = { Text(text = "Drawer Item") },
                                selected = false,
                                onClick = { }
                            )
                        }
                    }, content = {
                        Scaffold(
                            topBar = {
                                TopAppBar(
                                    title = { },
                                    navigationIcon = {
                                        IconButton(onClick = {
                                            scope.launch { drawerState.open() }
                                        }) {
                                            // Accessibility services read the content description
                                            // aloud for this icon-only button.
                                            Icon(Icons.Default.Menu, contentDescription = "Localized description")
                                        }
                                    }
                                )
                            },
                            snackbarHost = {  }
                        ) { innerPadding ->

                            Column(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .fillMaxHeight()
                                    .fillMaxWidth()
                                    .padding(horizontal = 30.dp)
                                    .verticalScroll(rememberScrollState())
                            ) {
                                // The column applies innerPadding first, then fills the available
                                // space, adds 30 dp side margins and scrolls vertically. This lets
                                // this content grow taller than the screen.
                                TranslitApp(vm)
                            }
                        }
                    }
                )
            }
        }
    }
}
