/*
 * Lists training session types by name in a RecyclerView. Binding stores each type's id in its
 * holder, and a tap passes that id and the shown name to the Bridge. addAll replaces the list
 * contents in place and redraws every row.
 */
package com.talsatec.athlete.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsatec.athlete.databinding.LayoutTrainingSessionItemBinding;
import com.talsatec.athlete.interfaze.Bridge;
import com.talsatec.network.api.trainingandgames.model.Type;

import java.util.List;

public class TrainingSessionTypeAdapter extends RecyclerView.Adapter<TrainingSessionTypeAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in, and addAll clears and refills it, so it must be a
     * mutable list.
     */
    private final List<Type> mSessionTypes;
    private final Bridge mBridge;

    public TrainingSessionTypeAdapter(List<Type> sessionTypes, Bridge bridge) {
        mBridge = bridge;
        mSessionTypes = sessionTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutTrainingSessionItemBinding viewBinding = LayoutTrainingSessionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Type type = mSessionTypes.get(position);
        holder.viewBinding.textViewTrainingSessionName.setText(type.getName());
        // The holder keeps the id for onClick. It stays 0 until the holder is first bound.
        holder.id = type.getId();
    }

    @Override
    public int getItemCount() {
        return mSessionTypes.size();
    }

    /**
     * Inner (non-static) class so onClick can reach the adapter's mBridge.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LayoutTrainingSessionItemBinding viewBinding;
        protected int id;

        public ViewHolder(LayoutTrainingSessionItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            viewBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The name comes from the TextView, so it is whatever onBindViewHolder last wrote for
            // this row.
            mBridge.openTrainingSession(id, viewBinding.textViewTrainingSessionName.getText().toString());
        }
    }

    public void addAll(List<Type> typeList) {
        mSessionTypes.clear();
        mSessionTypes.addAll(typeList);
        // Full refresh, because the new list may differ in size and order from the old one.
        notifyDataSetChanged();
    }

}
