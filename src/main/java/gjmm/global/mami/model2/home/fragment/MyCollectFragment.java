/*
 * Inflates a list layout and attaches a vertical layout manager and a newly created DynamicAdapter
 * to its recycler. No data is passed to the adapter here.
 */
package gjmm.global.mami.model2.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import gjmm.global.mami.app.BaseFragment;
import gjmm.global.mami.model2.me.adapter.DynamicAdapter;
import gjmm.yicaoting.qidu.databinding.ListBinding;

public class MyCollectFragment extends BaseFragment {


    private ListBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListBinding.inflate(getLayoutInflater());
        // initView reads binding and mContext, so it has to run after the inflate on the line
        // above.
        initView();
        return binding.getRoot();
    }

    public MyCollectFragment() {
    }

    public void initView(){
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        DynamicAdapter adapter = new DynamicAdapter();
        binding.recycler.setAdapter(adapter);
    }



}
