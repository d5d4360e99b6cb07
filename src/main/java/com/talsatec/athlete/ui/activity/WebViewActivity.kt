/*
 * Hosts a KMLWebViewFragment for one URL. launchBundle stores the URL under ARG_URL, and onCreate
 * reads it lazily and passes it to the fragment. It extends AppCompatActivity directly, without
 * the Hilt entry point the other activities use.
 */
package com.talsatec.athlete.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.talsatec.athlete.R
import com.talsatec.athlete.databinding.ActivityWebviewBinding
import com.talsatec.athlete.settings.KMLWebViewFragment
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport

const val ARG_URL = "ARG_URL"

/**
 * Basic [AppCompatActivity] hosting a web view.
 *
 * @see KMLWebViewFragment for parameters annotations.
 */
@ExcludeFromJacocoGeneratedReport
class WebViewActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityWebviewBinding

    private val url: String by lazy {
        // A missing extra becomes an empty string, which is passed to the fragment unchanged.
        intent.getStringExtra(ARG_URL).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The URL is read only on first creation; after recreation the restored fragment keeps its
        // own arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    KMLWebViewFragment.newInstance(url),
                )
                .commit()
        }
    }

    companion object {
        fun launchBundle(url: String): Bundle = bundleOf(ARG_URL to url)
    }
}
