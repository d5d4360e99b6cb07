/*
 * Shows form templates as a tappable list, one row per template. onBindViewHolder hands each
 * template to its holder, which shows the name and keeps the template for clicks. A tap records a
 * "form_selected" analytics event carrying the template id, then passes the template to the
 * listener given to the constructor.
 */
package com.talsatec.athlete.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatec.athlete.databinding.LayoutFormItemBinding;
import com.talsatec.athlete.interfaze.FormTemplatesListener;
import com.talsatec.athlete.model.FormTemplate;
import com.talsatec.athlete.utility.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class FormAdaptor  extends RecyclerView.Adapter<RecyclerView.ViewHolder>   {

    /**
     * Kept by reference, not copied, so changes to the caller's list show up only after the
     * adapter is told to refresh.
     */
    private final ArrayList<FormTemplate> formTemplates;
    private final FormTemplatesListener mListener;

    public FormAdaptor(ArrayList<FormTemplate> formTemplates, FormTemplatesListener listener) {
        this.mListener = listener;
        this.formTemplates = formTemplates;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutFormItemBinding binding = LayoutFormItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FormTemplateViewHolder(binding, mListener);

    }

    /**
     * Static nested class, so it reaches the listener only through the reference passed to its
     * constructor.
     */
    static final class FormTemplateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FormTemplate formTemplate;
        private LayoutFormItemBinding viewBinding;
        private FormTemplatesListener mListener;

        public FormTemplateViewHolder(LayoutFormItemBinding viewBinding, FormTemplatesListener mListener) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            viewBinding.getRoot().setOnClickListener(this);
            this.mListener = mListener;
        }

        /**
         * Keeps the template so a later click reports the item bound most recently, which matters
         * when rows are recycled.
         */
        void updateViewHolder(FormTemplate formTemplate) {
            viewBinding.textViewFormItemTitle.setText(formTemplate.getName());
            this.formTemplate = formTemplate;
        }

        @Override
        public void onClick(View view) {

            // A holder that has never been bound has no template, so a tap on it does nothing.
            if (formTemplate != null) {
                // Analytics failures are swallowed so that the listener is still called even if
                // tracking throws.
                try {
                    HashMap<String, String> props = new HashMap<>();
                    props.put("form_id", Integer.toString(formTemplate.getId()));
                    FirebaseAnalytics.trackUserAction("form_selected", props);
                } catch (Exception ignored) {}

                mListener.didSelectTemplate(formTemplate);
            }
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FormTemplate formTemplate = formTemplates.get(position);


        // This cast holds because onCreateViewHolder only ever creates FormTemplateViewHolder.
        FormTemplateViewHolder formTemplateViewHolder = (FormTemplateViewHolder) holder;
        formTemplateViewHolder.updateViewHolder(formTemplate);
    }

    @Override
    public int getItemCount() {
        return formTemplates.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


}
