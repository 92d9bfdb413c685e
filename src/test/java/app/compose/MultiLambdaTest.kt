package app.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// MultiLambda's navigation-graph branch (NavHost's DisposableEffect) installs the graph on the controller.
@RunWith(RobolectricTestRunner::class)
class MultiLambdaTest {
    @Test
    fun installsTheGraphAndStartsAtItsStartDestinationDroppingTheOldGraph() {
        val controller = NavHostController(ApplicationProvider.getApplicationContext())
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        val first = controller.createGraph(route = "first", startDestination = "home") {
            composable("home") {}
            composable("player") {}
        }
        MultiLambda(controller, first).invoke(DisposableEffectScope()).dispose()
        assertEquals("home", controller.currentDestination?.route)
        controller.navigate("player")

        val second = controller.createGraph(route = "second", startDestination = "other") { composable("other") {} }
        MultiLambda(controller, second).invoke(DisposableEffectScope())
        assertEquals(listOf("second", "other"), controller.currentBackStack.value.map { it.destination.route })
    }
}
