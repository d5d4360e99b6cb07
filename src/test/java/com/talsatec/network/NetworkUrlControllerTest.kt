/*
 * Checks how NetworkUrlController chooses its server and URL from a region query parameter in a
 * link or from a stored server value, and which servers have an Airship properties file. The
 * controller is built for production on the plain Application class.
 */
package com.talsatec.network

import android.app.Application
import android.net.Uri
import com.talsatec.network.model.Environment
import com.talsatec.network.model.KitmanDataCenters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkUrlControllerTest {

    /**
     * JUnit makes a fresh test instance per method, so each test gets its own controller.
     */
    private val controller = NetworkUrlController(RuntimeEnvironment.getApplication(), Environment.PRODUCTION)

    @Test
    fun `a region link picks its server and its urls, other links change nothing`() {
        // Before any link, production points at the Europe data center.
        assertEquals(KitmanDataCenters.Prod.europe, controller.networkURL)

        // A link with a known region code stores that server, switches the URL and emits the code
        // on the subject.
        controller.updateSharedPrefs(Uri.parse("https://link.example/?region=u7s8"))
        assertEquals("u7s8", controller.networkServer)
        assertEquals(KitmanDataCenters.Prod.us, controller.networkURL)
        assertEquals("u7s8", controller.networkServerSubject.value)

        // A link without a region and a null link both leave the stored server as it was.
        controller.updateSharedPrefs(Uri.parse("https://link.example/?other=1"))
        controller.updateSharedPrefs(null)
        assertEquals("u7s8", controller.networkServer)
    }

    @Test
    fun `server from a link, with null for an unknown region`() {
        assertEquals("n1f2", controller.getNetworkServerFromLink(Uri.parse("https://l.example/?region=n1f2")))
        assertEquals("gvcd", controller.getNetworkServerFromLink(Uri.parse("https://l.example/?region=gvcd")))
        // An unknown code gives null instead of a default server.
        assertNull(controller.getNetworkServerFromLink(Uri.parse("https://l.example/?region=zzzz")))
        assertNull(controller.getNetworkServerFromLink(null))
    }

    @Test
    fun `an unknown stored server falls back to Europe, and only US and EU have an Airship config`() {
        // An unknown stored value falls back to Europe and has no Airship config.
        controller.updateSelectedServer("unknown")
        assertEquals(KitmanDataCenters.Prod.europe, controller.networkURL)
        assertNull(controller.getAirshipPropsName())
        // Of the two known codes tried, one gets the properties file name and the other gets null.
        controller.updateSelectedServer("e3b4")
        assertEquals("airshipconfig.properties", controller.getAirshipPropsName())
        controller.updateSelectedServer("gvcd")
        assertNull(controller.getAirshipPropsName())
    }
}
