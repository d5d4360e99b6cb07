package com.talsatec

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.talsatec.views.templateui.CountryHelper
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bundled resources and assets: every view-binding class in the build inflates its layout and finds each view
 * it binds, and the countries asset parses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesBindingTest {

    @Test
    fun everyViewBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Wraps the application in its manifest theme, so layouts that use theme attributes
        // resolve during inflation.
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val inflater = LayoutInflater.from(context)
        // The emptiness check below fails the test if the scan found nothing, so an empty class
        // path cannot pass by default.
        val bindings = bindingClassNames().filter { it !in SHARED_LAYOUT_OTHER_ROOT }
        assertTrue("no view-binding classes on the class path", bindings.isNotEmpty())

        val failures = bindings.mapNotNull { name ->
            try {
                val binding = inflate(Class.forName(name), inflater, LinearLayout(context))
                assertBound(binding, name)
                null
            } catch (e: Throwable) {
                // Unwraps reflection's InvocationTargetException to the real exception, then joins
                // its cause chain with " <- ", outermost first, after the binding's class name.
                val cause = generateSequence((e as? InvocationTargetException)?.targetException ?: e) { it.cause }
                "$name: ${cause.joinToString(" <- ")}"
            }
        }
        // Comparing against an empty list puts every failing binding into one message, one per
        // line.
        assertEquals(failures.joinToString("\n"), emptyList<String>(), failures)
    }

    @Test
    fun bundledCountriesParseSortedWithUsPhoneCode() {
        val countries = CountryHelper(RuntimeEnvironment.getApplication(), Gson()).getCountryList()

        assertTrue(countries.size > 20)
        assertEquals(countries.sortedBy { it.name }, countries)
        assertTrue(countries.all { it.countryCode.length == 2 && it.phoneCode.startsWith("+") })
        assertTrue(countries.any { it.countryCode == "us" && it.phoneCode == "+1" })
    }

    private fun inflate(type: Class<*>, inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Bindings for merge-rooted layouts have no one-argument inflate(LayoutInflater) and need
        // a parent, so the LinearLayout is passed to them. Other bindings use the one-argument
        // form, which inflates without a parent.
        val merge = type.methods.none {
            it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
        }
        return if (merge) {
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, parent) as ViewBinding
        } else {
            type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
        }
    }

    private fun assertBound(binding: ViewBinding, name: String) {
        assertTrue("$name has no root", binding.root is View)
        // Public non-static fields are the bound views and nested bindings. A null field means the
        // inflated layout lacks a view the binding expects, and nested bindings are checked with a
        // dotted name.
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
            val value = field.get(binding) ?: throw AssertionError("$name.${field.name} is null")
            if (value is ViewBinding) assertBound(value, "$name.${field.name}")
        }
    }

    private fun bindingClassNames(): List<String> {
        val names = sortedSetOf<String>()
        // The path is taken relative to the class path root; for example,
        // com/talsatec/a/databinding/FooBinding.class becomes
        // com.talsatec.a.databinding.FooBinding. Only letters and digits may come before Binding,
        // so inner classes containing $ are skipped.
        val pattern = Regex("""^(com/talsatec/.*/databinding/[A-Za-z0-9]+Binding)\.class$""")
        // Only directory entries (protocol file) are scanned, not jars. The URL names the
        // com/talsatec directory, so going up two parents reaches the class path root. The sorted
        // set merges duplicates across roots and gives a stable order.
        javaClass.classLoader!!.getResources("com/talsatec").toList().filter { it.protocol == "file" }.forEach { url ->
            val root = File(url.toURI()).parentFile.parentFile
            File(url.toURI()).walk().filter { it.isFile }.mapNotNullTo(names) {
                pattern.find(it.relativeTo(root).path)?.groupValues?.get(1)?.replace('/', '.')
            }
        }
        return names.toList()
    }

    private companion object {
        // activity_base is also bound by the athlete and views.common ActivityBaseBinding, whose LinearLayout root
        // (toolbar + fragmentContainer) the activities use; this unused one expects a FrameLayout root.
        val SHARED_LAYOUT_OTHER_ROOT = setOf("com.talsatec.athlete.common.databinding.ActivityBaseBinding")
    }
}
