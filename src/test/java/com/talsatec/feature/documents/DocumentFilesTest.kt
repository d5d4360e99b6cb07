/*
 * Drives the real documents store through Retrofit and OkHttp, with an interceptor that answers
 * every request locally and keeps each URL it sees. Tests set responseBody before a call, the
 * store is built on first use, and the recorded URLs then show which endpoint and query options
 * were sent. The bin-file use cases share one provider info, so downloads and shared files sit in
 * the same folder under the app's files directory. The share use case runs against Robolectric's
 * package manager, first without and then with a matching viewer.
 */
package com.talsatec.feature.documents

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo
import com.talsatec.feature.documents.data.network.DocumentsStore
import com.talsatec.feature.documents.data.network.TsoDocumentsApi
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase
import com.talsatec.feature.documents.usecase.DeleteAllInternalBinFilesUseCase
import com.talsatec.feature.documents.usecase.GetAllInternalBinFilesUseCase
import com.talsatec.feature.documents.usecase.GetFileContentUriFromFileUseCase
import com.talsatec.feature.documents.usecase.GetInternalBinFileUseCase
import com.talsatec.feature.documents.usecase.ShareFileToExternalAppUseCase
import com.talsatec.network.api.session.model.TsoAuth
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import com.talsatec.views.common.resources.StringResourcesUtil
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The documents store against the TSO API (detail request, file download into the documents folder) and the
 * shared file's content URI through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentFilesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The authority must match the one the content URI is checked against below; files go under
     * the "documents" path.
     */
    private val info = DocumentsFileProviderInfo(authority = "com.talsatec.athlete.fileprovider", filePath = "documents")
    private val requests = mutableListOf<HttpUrl>()
    /**
     * Read each time a response is built, so changing it between calls changes the next reply.
     */
    private var responseBody = "[]"

    /**
     * Lazy, so the store and its client are created only in tests that use them.
     */
    private val store by lazy {
        // The interceptor never calls proceed, so no request leaves the process; every reply is a
        // 200 with the current body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(responseBody.toResponseBody()).build()
        }.build()
        // The base URL only serves to build request URLs, and Gson parses the JSON replies.
        val api = Retrofit.Builder().baseUrl("https://tso.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(TsoDocumentsApi::class.java)
        // The creator hands back the same API whatever auth value it gets, and the auth subject
        // starts out holding an empty box.
        val provider = ApiProvider(
            object : ApiProvider.ApiCreator<TsoDocumentsApi, TsoAuth> {
                override fun createApi(value: TsoAuth?) = api
            },
            object : ApiProvider.NullableBoxSubjectProvider<TsoAuth> {
                override fun nullableBoxSubject() = BehaviorSubject.createDefault(NullableBox.set<TsoAuth>(null))
            },
            Dispatchers.Unconfined,
        )
        // The create, get and delete-all bin-file use cases read the same provider info, so the
        // store writes where the test later looks.
        DocumentsStore(
            CurrentTimeProvider(), Dispatchers.Unconfined, provider,
            CreateInternalBinFileUseCase(app, info), GetInternalBinFileUseCase(app, info),
            DeleteAllInternalBinFilesUseCase(GetAllInternalBinFilesUseCase(app, info)),
        )
    }

    @Test
    fun detailRequestSendsOnlyTheIdFilter() = runBlocking {
        responseBody = """[{"Id":42,"Name":"Plan","FileExtension":"pdf"}]"""

        // The reply is a one-element JSON array, and the name comes from its only entry.
        val document = store.getDocument(42L)

        assertEquals("Plan", document?.name)
        // single fails if the store made more than one request.
        val url = requests.single()
        assertEquals("/api/External/v1.0/Documents", url.encodedPath)
        // The detail request carries only the id filter, with no ordering and no paging options.
        assertEquals("Id eq 42", url.queryParameter("\$filter"))
        assertNull(url.queryParameter("\$orderby"))
        assertFalse(url.queryParameterNames.contains("\$top") || url.queryParameterNames.contains("\$skip"))
    }

    @Test
    fun downloadIsStoredOnceAndAnHtmlErrorPageIsRejected() = runBlocking {
        responseBody = "%PDF-1.4 body"
        // Id 7 with extension pdf is saved as 7.bin in the documents folder.
        val file = store.getDocumentFile(7L, "pdf")
        assertEquals(File(app.filesDir, "documents/7.bin"), file)
        assertEquals("%PDF-1.4 body", file.readText())
        // A second call returns the same file, and the single recorded request shows it was not
        // downloaded again.
        assertEquals(file, store.getDocumentFile(7L, "pdf"))
        assertEquals("/api/External/Documents/7/File", requests.single().encodedPath)

        // An HTML page is refused as a download body, even after a leading newline.
        responseBody = "\n<!DOCTYPE html><html>Not found</html>"
        // The store throws IOException and leaves no 8.bin behind.
        val failure = runCatching { store.getDocumentFile(8L, "pdf") }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertFalse(File(app.filesDir, "documents/8.bin").exists())
    }

    @Test
    fun sharedFileGoesOutAsReadableContentUriOrToastsWithoutViewer() {
        // Creates the bin file named 9 inside the provider's folder so the provider can map it to
        // a URI.
        val file = CreateInternalBinFileUseCase(app, info)("9")
        val uri = GetFileContentUriFromFileUseCase(app, info)(file)
        assertEquals("content", uri.scheme)
        assertEquals("com.talsatec.athlete.fileprovider", uri.authority)
        val share = ShareFileToExternalAppUseCase(app, StringResourcesUtil(app))

        // No activity resolves the view intent yet, so nothing starts and a toast is shown
        // instead.
        share("application/pdf", uri)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("No app can open this document", ShadowToast.getTextOfLatestToast())

        // Registering a resolver for a view intent with this URI and type gives the next share a
        // target.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "viewer.app"; name = "Viewer" }
        })
        share("application/pdf", uri)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(uri, started.data)
        assertEquals("application/pdf", started.type)
        // The started intent holds the URI, the type and the read-grant flag, which lets the
        // viewer open the content URI.
        assertTrue(started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
