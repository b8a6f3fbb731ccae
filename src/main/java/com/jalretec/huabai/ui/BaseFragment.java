/*
 * Base of the tab fragments. onAttach keeps the context, onCreateView builds the binding from the
 * subclass, and onViewCreated runs initView and then initListener once the view exists. requests
 * collects subscriptions tied to the view and is cleared in onDestroyView, so subscriptions added
 * there do not deliver results to a destroyed view.
 */
package com.jalretec.huabai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Inflates the tab's binding, then runs initView and initListener once its view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Reassigned on each onCreateView, so after the view is rebuilt it refers to the current
     * views.
     */
    protected VB mBinding;
    protected Context context;
    /**
     * Requests whose answers touch the view. They are cancelled when the view goes; initView or
     * onStart asks again when it comes back.
     */
    protected final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = inflateViewBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every request but, unlike dispose, leaves the container usable. The same
        // field therefore accepts new requests when the view is created again.
        requests.clear();
    }

    protected abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initListener();

    public void skipToActivity(Class<?> clazz, @Nullable Bundle bundle) {
        // Uses the context stored in onAttach, so this works only while the fragment is attached.
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
