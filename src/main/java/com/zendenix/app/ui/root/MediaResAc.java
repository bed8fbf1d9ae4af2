/*
 * Shows a vertical list of media resources and opens a video player for the one tapped. Calling
 * initData asks the view model to fetch the list. Its LiveData then pushes each new list into the
 * adapter, replacing the shown items. A tap reads the item at that position and passes its trimmed
 * path to PlayerVideoActivity in a Bundle. initView and initData rely on binding and viewModel,
 * which are set by initBinding and initViewModel, so those must run first.
 */
package com.zendenix.app.ui.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenix.app.databinding.MediaResAcBinding;
import com.zendenix.app.http.respose.RpMediaRes;
import com.zendenix.app.ui.base.AbsBaseAc;
import com.zendenix.app.ui.video.PlayerVideoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class MediaResAc extends AbsBaseAc implements OnItemClickListener
{
    MediaResAcBinding binding;
    MediaResVM        viewModel;
    MediaResAp        mediaResAp = new MediaResAp();

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = MediaResAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MediaResVM.class);
        // With the activity as lifecycle owner, updates arrive only while it is active, and the
        // observer is removed when it is destroyed.
        viewModel.getListData().observe(this, new Observer<List<RpMediaRes>>() {
            @Override
            public void onChanged(List<RpMediaRes> list) {
                mediaResAp.setNewInstance(list);
            }
        });
    }

    @Override
    public void initView() {
        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // A grid with a span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        binding.mediaResView.setLayoutManager(gridLayoutManager);
        binding.mediaResView.setAdapter(mediaResAp);
        mediaResAp.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        viewModel.getMediaResListData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        RpMediaRes item = mediaResAp.getItem(position);
        Bundle bundle = new Bundle();
        // The player activity must read this same key, spelled exactly as here.
        bundle.putString("palyer_url", item.getPath().trim());
        startPage(PlayerVideoActivity.class, bundle);
    }
}
