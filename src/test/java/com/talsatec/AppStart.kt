/*
 * Launches EntryActivity with a BackendStandIn server behind it, whose URL is passed through the
 * athlete.backend system property. It waits until the visible text stops changing, then prints
 * that text and any activity the entry screen started, and writes a PNG of the window. The server
 * is started once before the class's tests and stopped after them. Text is gathered by walking the
 * view tree and, for Compose hosts, their unmerged semantics tree.
 */
package com.talsatec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talsatec.athlete.entry.EntryActivity
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * Starts the app as a user would (launcher activity, backend stand-in behind it), prints what the screen shows and
 * saves a screenshot. Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    companion object {
        private var backend: BackendStandIn? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The property is set before any activity is built, so start-up code reading
            // athlete.backend already finds the local URL.
            backend = BackendStandIn().start().also { System.setProperty("athlete.backend", it.url) }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // If startBackend threw before assigning, backend is still null and nothing is
            // stopped.
            backend?.stop()
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        var shown = emptyList<String>()
        var stable = 0
        // Runs at most 300 rounds; each advances the main looper's clock by 50 ms and sleeps 20 ms
        // for background threads. A new text resets stable to 0, so the loop ends after the same
        // non-empty text is read 21 times in a row. An empty screen never counts as stable.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = screenText(activity.window.decorView)
            stable = if (now == shown && now.isNotEmpty()) stable + 1 else 0
            shown = now
            if (stable >= 20) break
        }
        // peekNextStartedActivity leaves the intent queued and reports which activity the entry
        // screen launched, if any.
        val next = shadowOf(activity).peekNextStartedActivity()
        println("Backend stand-in: ${backend?.url}")
        println("Screen: ${activity.javaClass.simpleName}" + (next?.component?.let { " (started ${it.className})" } ?: ""))
        shown.forEach { println("  $it") }
        val root = activity.window.decorView
        // Draws the decor view at its laid-out size into an ARGB bitmap, which is saved under
        // target/ once the directory exists.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /**
     * Walks depth-first in child order, and an invisible or gone view drops its whole subtree. A
     * Compose root adds its semantics text before its children's text.
     */
    private fun screenText(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val texts = mutableListOf<String>()
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is RootForTest) texts += semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts += screenText(view.getChildAt(i))
        return texts
    }

    private fun semanticsText(node: SemanticsNode): List<String> {
        val config = node.config
        // Collects plain text, editable text and bracketed content descriptions, drops blank
        // entries, then recurses, so each node comes before its descendants.
        val own = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        return own.filter { it.isNotBlank() } + node.children.flatMap { semanticsText(it) }
    }
}
