// Stand-in for Bypass, written for this app: turns markdown into styled text, the work handed on to Markwon.
package `in`.uncod.android.bypass

import android.content.Context
import io.noties.markwon.Markwon

class Bypass(context: Context) {

    private val markwon = Markwon.create(context)

    fun markdownToSpannable(markdown: String): CharSequence = markwon.toMarkdown(markdown)
}
