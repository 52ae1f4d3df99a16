/*
 * Fragment counterpart of the data-binding base. onCreateView inflates the layout from
 * getLayoutId, and onViewCreated obtains a view model, binds it to the layout variable, attaches
 * it as a lifecycle observer, runs initData and then connects its events. Event observers use the
 * view lifecycle owner, so they are removed when the view is destroyed and attached again when it
 * is recreated. Unlike the activity base, it has no shared root layout and observes no dialog
 * events.
 */
package com.jw.pollutionsupervision.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragmentObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel>
        extends Fragment {
    public VM viewModel;
    public DB binding;
    public int variableId;

    // region 页面跳转
    public void navigateTo(Map params) {
        // Reads the CLASS and optional BUNDLE entries that BaseViewModel.navigateTo puts in the
        // map.
        Class<?> clazz = (Class<?>) params.get("CLASS");
        Intent intent = new Intent(getActivity(), clazz);
        Bundle bundle = (Bundle) params.get("BUNDLE");
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so binding is still null here.
        initBeforeView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view goes, while the fragment and its view model may live on.
        if (binding != null){
            binding.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        variableId = getVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            //如果没有指定泛型参数，则默认使用BaseViewModel
            Class modelClass;
            // Uses the same generic lookup as the activity base: type argument 1 of the direct
            // superclass, else BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, not its activity, so this path never shares a view model
            // between fragments.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        initData(savedInstanceState);
        viewModel.toastEvent.observe(getViewLifecycleOwner(), new BaseFragmentObserver(this));
        // Loading events call onRefresh here rather than a loading hook.
        viewModel.showLoadingEvent.observe(getViewLifecycleOwner(), this::onRefresh);
        viewModel.finishEvent.observe(getViewLifecycleOwner(), v -> {
            // The fragment may already be detached when the event arrives; the event is then
            // dropped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        viewModel.backEvent.observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        viewModel.navigationEvent.observe(getViewLifecycleOwner(), this::navigateTo);
    }

    /**
     * 收到加载事件时回调
     *
     * @param ignore
     */
    public void onRefresh(Void ignore) {
    }

    public void initBeforeView(){
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int getVariableId();

    /**
     * 初始化数据
     */
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 创建VIewModel
     *
     * @return VM
     */
    public abstract VM createViewModel();


}
