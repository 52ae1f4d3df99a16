/*
 * Base for data-binding screens. onCreate inflates the page layout, by default inside a shared
 * root layout, obtains a view model, binds it to the layout variable, makes it a lifecycle
 * observer and connects its event channels to overridable hooks. Subclasses supply the layout id,
 * the variable id and optionally a view model; the hooks run as initBeforeLayout, initData,
 * initView, initObservers, loadData. Text is pinned to font scale 1.0, so the system font-size
 * setting does not enlarge it.
 */
package com.jw.pollutionsupervision.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jw.pollutionsupervision.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public VM viewModel;
    public DB binding;
    /**
     * Binding of the shared root layout; stays null when isDataBindingEnabled returns false.
     */
    public ViewDataBinding rootBinding;
    public int variableId;

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        // Resets the scale to 1.0 in place; at a system scale of 1.3 a 14sp label would otherwise
        // render at about 18sp.
        if (res.getConfiguration().fontScale != 1.0f) {
            final Configuration configuration = res.getConfiguration();
            configuration.fontScale = 1.0f;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1.0f) {
            // Called only to reapply the 1.0 font scale after the system changes it.
            getResources();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeLayout();
        if (isDataBindingEnabled()) {
            // The page layout is then inflated into fl_parent and attached there, so the root and
            // the page each get their own binding.
            setContentView(R.layout.embedded_layout);
            View rootView = findViewById(R.id.fl_parent);
            rootBinding = DataBindingUtil.bind(rootView);
            if (rootBinding != null) {
                rootBinding.setLifecycleOwner(this);
            }
            binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (ViewGroup) rootView, true);
        } else {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        variableId = getVariableId();
        viewModel = createViewModel();
        if (viewModel == null) {
            // Reads the view model class from the subclass's generic arguments: for FooActivity
            // extends BaseActivity<ActivityFooBinding, FooViewModel>, argument 1 is FooViewModel.
            // This needs the direct superclass to be the parameterized BaseActivity; otherwise
            // plain BaseViewModel is used.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // Scoped to this activity, so a recreated activity gets the same view model back.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        //关联ViewModel
        binding.setVariable(variableId, viewModel);
        if (rootBinding != null) {
            rootBinding.setVariable(5, viewModel);
        }
        //让ViewModel拥有View的生命周期感应
        binding.setLifecycleOwner(this);
        // Forwards this activity's lifecycle to the view model's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
        initData(savedInstanceState);
        viewModel.toastEvent.observe(this, this::showToast);
        viewModel.showLoadingEvent.observe(this, v -> onShowLoading());
        viewModel.finishEvent.observe(this, v -> finish());
        viewModel.backEvent.observe(this, v -> onBackPressed());
        viewModel.navigationEvent.observe(this, this::navigateTo);
        viewModel.showDialogEvent.observe(this, this::showLoading);
        viewModel.dismissDialogEvent.observe(this, v -> dismissLoading());
        initView();
        initObservers();
        // Runs last, so data loads only after views and observers are ready.
        loadData();
    }


    public void initView() {
    }


    /**
     * 是否将页面布局嵌入公共根布局
     *
     * @return
     */
    public boolean isDataBindingEnabled() {
        return true;
    }

    /**
     * 初始化BaseViewModel数据
     */
    public void initObservers() {

    }

    /**
     * 展示Toast
     *
     * @param message
     */
    public void showToast(String message) {

    }

    /**
     * 页面跳转
     *
     * @param params
     */
    public void navigateTo(Map params) {
        // Expects the map built by BaseViewModel.navigateTo: CLASS holds the target activity class
        // and BUNDLE the optional extras.
        Class<?> clazz = (Class<?>) params.get("CLASS");
        Intent intent = new Intent(this, clazz);
        Bundle bundle = (Bundle) params.get("BUNDLE");
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 切换界面显示状态
     */
    public void onShowLoading() {
    }

    /**
     * 显示加载弹窗
     *
     * @param text 提示文字
     */
    public void showLoading(String text) {
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissLoading() {
    }

    /**
     * 加载页面数据，在页面初始化完成后调用
     */
    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        if (rootBinding != null) {
            rootBinding.unbind();
        }
    }

    /**
     * 初始化根布局前
     */
    public void initBeforeLayout(){}

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    public abstract int getLayoutId();

    /**
     * 初始化ViewModel的id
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
     * @return VM
     */
    public abstract VM createViewModel();

}
