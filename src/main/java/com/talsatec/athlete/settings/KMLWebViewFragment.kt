/*
 * Hosts a web sign-in page in a WebView and closes the hosting activity once the page reaches a
 * result. The target URL comes from newInstance and is read again from the fragment arguments in
 * onViewCreated. The state and redirect_uri values are pulled out of the decoded URL and captured
 * by the WebViewClient, which checks every navigation against them. A redirect carrying an error,
 * or a redirect whose state matches but has no code, ends the flow, as does any URL containing the
 * success marker. Every other navigation is left to the WebView's default loading.
 */
package com.talsatec.athlete.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talsatec.athlete.common.R
import com.talsatec.athlete.databinding.FragmentWebviewBinding
import java.net.URLDecoder
import kotlin.jvm.JvmStatic

class KMLWebViewFragment : Fragment() {
    /**
     * Assigned in onCreateView and used only from onViewCreated onward, so it is initialized
     * before any WebView access.
     */
    private lateinit var binding: FragmentWebviewBinding

    /**
     * Set through newInstance and also stored in arguments, so a fragment recreated by the system
     * restores it in onViewCreated.
     */
    private lateinit var url: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val TAG: String = "KMLWebViewFragment"
        private const val SUCCESS: String = "success=true"
        private const val PARAM_CODE = "code"
        private const val PARAM_STATE = "state"
        private const val PARAM_ERROR = "error"
        private const val AMPERSAND = "&"
        private const val UTF_8 = "UTF-8"
        private const val SUBSTRING_STATE = "state="
        private const val SUBSTRING_REDIRECT_URI = "redirect_uri="
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String): KMLWebViewFragment {
            val args = Bundle()
            args.putString(ARG_URL, url)

            val fragment = KMLWebViewFragment()
            fragment.url = url
            fragment.arguments = args

            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_URL)?.let { url = it }

        val decodedURL = URLDecoder.decode(url, UTF_8)
        val state = decodedURL.substringAfter(SUBSTRING_STATE).removeAmpersand()
        // substringAfter returns the whole string when the marker is missing, so an absent
        // parameter yields the decoded URL cut at its first ampersand instead of an empty value.
        val redirectUri = decodedURL.substringAfter(SUBSTRING_REDIRECT_URI).removeAmpersand()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    when {
                        // The redirect branch is tested first; if it matches but neither inner
                        // case applies, the success check is skipped and the URL falls through to
                        // default loading.
                        request.url.toString().startsWith(redirectUri) -> {
                            when {
                                // handle failure
                                request.url.getQueryParameter(PARAM_ERROR) != null -> {
                                    // Any error parameter ends the flow without a message.
                                    requireActivity().finish()
                                    return true
                                }
                                // handle user cancellation
                                request.url.getQueryParameter(PARAM_STATE) == state &&
                                    request.url.getQueryParameter(PARAM_CODE) == null -> {
                                    // A matching state with no code parameter is treated as the
                                    // user cancelling, so a toast is shown before closing.
                                    Toast.makeText(requireContext(), getString(R.string.auth_failed), Toast.LENGTH_LONG).show()
                                    requireActivity().finish()
                                    return true
                                }
                            }
                        }
                        // The success marker is matched anywhere in the full URL string, not only
                        // as a query parameter.
                        request.url.toString().contains(SUCCESS) -> {
                            requireActivity().finish()
                            return true
                        }
                    }
                }

                // The base implementation returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun String.removeAmpersand(): String {
        return if (this.contains(AMPERSAND)) {
            this.substringBefore(AMPERSAND)
        } else this
    }
}
