/*
 * Hosts DocumentSearchFragment in a shared activity layout. onCreate inflates the binding, sets
 * the status bar colour and the content view, then adds the fragment only on first creation.
 */
package com.talsatec.feature.documents.ui.activity

import android.os.Bundle
import com.talsatec.feature.common.utils.setStatusBarColor
import com.talsatec.feature.documents.ui.fragment.DocumentSearchFragment
import com.talsatec.views.templateui.R
import com.talsatec.views.tso.databinding.ActivityLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentSearchActivity : Hilt_DocumentSearchActivity() {
    /**
     * Assigned in onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLayoutBinding.inflate(layoutInflater)
        setStatusBarColor(R.color.grey_200_50)
        // The content view has to be set before the transaction so that the fragment_container
        // view exists when the fragment is attached.
        setContentView(viewBinding.root)

        // replace() runs only on first creation, so after recreation the restored search fragment
        // is kept with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.talsatec.views.tso.R.id.fragment_container,
                    DocumentSearchFragment.newInstance()
                )
                .commit()
        }
    }

}
