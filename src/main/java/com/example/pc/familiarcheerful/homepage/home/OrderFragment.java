/*
 * Shows the user's orders as five tabbed pages, or a login panel, or a no-network image, depending
 * on connectivity and a stored login status. The status string is read from the "status" shared
 * preferences, with "0" when it is absent. Only the value "1" reveals the tab strip and pager;
 * every other value shows the login panel. initViews does the first layout and wires the pager to
 * the five order fragments, and onResume re-reads the status. The no-network image and an EventBus
 * "youwang" message both re-run the same visibility choice, while a "tuichu" message forces the
 * logged-out view.
 */
package com.example.pc.familiarcheerful.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.Find_tab_Adapter;
import com.example.pc.familiarcheerful.bsae.BaseFragment;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.AllFragment;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PendingPaymentFragment;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.PendingReceiptFragment;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.RefundAfterSaleFragment;
import com.example.pc.familiarcheerful.homepage.home.orderfragment.ToBeEvaluatedFragment;
import com.example.pc.familiarcheerful.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {
    Unbinder unbinder;
    TabLayout tabOrderTitle;
    ViewPager vpOrderPager;
    Button fragmentOrderBtnLogin;
    LinearLayout fragmentOrderLinear;
    ImageView orderWuwang;
    /**
     * The five order-page fragments handed to the pager adapter, in the same order as the titles.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    /**
     * Tab titles, one per fragment in list_fragment and in the same order; initViews copies them
     * into list_title.
     */
    private String[] titles = new String[]{"全部","待付款","待收货","待评价","退款/售后"};
    private Find_tab_Adapter fAdapter;
    /**
     * Login status from the "status" preferences; "1" is the only value that shows the order tabs.
     * initViews and onResume refresh it from storage, and a "tuichu" event sets it to "0".
     */
    private String status;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        status = sharedPreferences.getString("status", "0");
        // Three outcomes. Online with status "1" shows the tabs and pager. Online with any other
        // status shows the login panel. Offline shows only the no-network image plus a toast.
        if (NetWorkUtils.isNetWorkAvailable(getActivity())){
            if (status.isEmpty()||status == null ||status.equals("0")){
                vpOrderPager.setVisibility(View.GONE);
                tabOrderTitle.setVisibility(View.GONE);
                fragmentOrderLinear.setVisibility(View.VISIBLE);
                orderWuwang.setVisibility(View.GONE);
            }
            // This if/else runs after the check above, so for "0" or an empty string both blocks
            // apply the same login-panel visibility. For other values such as "2", the else branch
            // alone decides.
            if (status.equals("1")){
                System.out.println("二次登录验证O(∩_∩)O哈哈~");
                vpOrderPager.setVisibility(View.VISIBLE);
                tabOrderTitle.setVisibility(View.VISIBLE);
                fragmentOrderLinear.setVisibility(View.GONE);
                orderWuwang.setVisibility(View.GONE);
            }else {
                vpOrderPager.setVisibility(View.GONE);
                tabOrderTitle.setVisibility(View.GONE);
                fragmentOrderLinear.setVisibility(View.VISIBLE);
                orderWuwang.setVisibility(View.GONE);
            }
        }else {
            orderWuwang.setVisibility(View.VISIBLE);
            vpOrderPager.setVisibility(View.GONE);
            tabOrderTitle.setVisibility(View.GONE);
            fragmentOrderLinear.setVisibility(View.GONE);
            Toast.makeText(getActivity(),"当前没有网络！",Toast.LENGTH_LONG).show();
        }
        list_title = new ArrayList<>();
        for (int i = 0; i <titles.length ; i++) {
            list_title.add(titles[i]);
        }
        list_fragment = new ArrayList<>();
        list_fragment.add(new AllFragment());
        list_fragment.add(new PendingPaymentFragment());
        list_fragment.add(new PendingReceiptFragment());
        list_fragment.add(new ToBeEvaluatedFragment());
        list_fragment.add(new RefundAfterSaleFragment());
        // The child fragment manager ties the five pages to this fragment rather than to the
        // activity.
        fAdapter=new Find_tab_Adapter(getChildFragmentManager(),list_fragment,list_title);
        vpOrderPager.setAdapter(fAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles. The tabs are
        // created here, so index 0 exists for the select call below.
        tabOrderTitle.setupWithViewPager(vpOrderPager);
        vpOrderPager.setCurrentItem(0);
        tabOrderTitle.getTabAt(0).select();

        // Retry handler for the no-network image. When the connection is back, it broadcasts
        // "youwang" and then applies the status-based visibility. When still offline, it only
        // shows the toast and leaves the image in place.
        orderWuwang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtils.isNetWorkAvailable(getActivity())){
                    // This fragment is itself registered, so the post also reaches Evn, which
                    // applies the same visibility change; any other subscribers get the message
                    // too.
                    EventBus.getDefault().post("youwang");
                    if (status.isEmpty()||status == null ||status.equals("0")){
                        vpOrderPager.setVisibility(View.GONE);
                        tabOrderTitle.setVisibility(View.GONE);
                        fragmentOrderLinear.setVisibility(View.VISIBLE);
                        orderWuwang.setVisibility(View.GONE);
                    }
                    if (status.equals("1")){
                        System.out.println("二次登录验证O(∩_∩)O哈哈~");
                        vpOrderPager.setVisibility(View.VISIBLE);
                        tabOrderTitle.setVisibility(View.VISIBLE);
                        fragmentOrderLinear.setVisibility(View.GONE);
                        orderWuwang.setVisibility(View.GONE);
                    }else {
                        vpOrderPager.setVisibility(View.GONE);
                        tabOrderTitle.setVisibility(View.GONE);
                        fragmentOrderLinear.setVisibility(View.VISIBLE);
                        orderWuwang.setVisibility(View.GONE);
                    }
                }else {
                    Toast.makeText(getActivity(),"当前没有网络！",Toast.LENGTH_LONG).show();
                }
            }
        });
        fragmentOrderBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initFragments(){
        list_fragment = new ArrayList<>();
        list_fragment.add(new AllFragment());
        list_fragment.add(new PendingPaymentFragment());
        list_fragment.add(new PendingReceiptFragment());
        list_fragment.add(new ToBeEvaluatedFragment());
        list_fragment.add(new RefundAfterSaleFragment());
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待付款");
        list_title.add("待收货");
        list_title.add("待评价");
        list_title.add("退款/售后");

        tabOrderTitle.setTabMode(TabLayout.MODE_FIXED);
        tabOrderTitle.addTab(tabOrderTitle.newTab().setText(list_title.get(0)));
        tabOrderTitle.addTab(tabOrderTitle.newTab().setText(list_title.get(1)));
        tabOrderTitle.addTab(tabOrderTitle.newTab().setText(list_title.get(2)));
        tabOrderTitle.addTab(tabOrderTitle.newTab().setText(list_title.get(3)));
        tabOrderTitle.addTab(tabOrderTitle.newTab().setText(list_title.get(4)));
        fAdapter = new Find_tab_Adapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vpOrderPager.setAdapter(fAdapter);
        tabOrderTitle.setupWithViewPager(vpOrderPager);
    }

    /**
     * EventBus subscriber for plain String messages, run on the main thread so it may change view
     * visibility. "tuichu" sets the in-memory status to "0" and shows the login panel. "youwang"
     * re-applies the choice made in initViews for the current status. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(String s){
        if (s.equals("tuichu")){
            // Only the field changes, not the stored preference, so the next onResume reloads
            // whatever value is stored.
            status = "0";
            if (status.equals("0")){
                vpOrderPager.setVisibility(View.GONE);
                tabOrderTitle.setVisibility(View.GONE);
                fragmentOrderLinear.setVisibility(View.VISIBLE);
                orderWuwang.setVisibility(View.GONE);
            }
        }else if(s.equals("youwang")){
            if (status.isEmpty()||status == null ||status.equals("0")){
                vpOrderPager.setVisibility(View.GONE);
                tabOrderTitle.setVisibility(View.GONE);
                fragmentOrderLinear.setVisibility(View.VISIBLE);
                orderWuwang.setVisibility(View.GONE);
            }
            if (status.equals("1")){
                System.out.println("二次登录验证O(∩_∩)O哈哈~");
                vpOrderPager.setVisibility(View.VISIBLE);
                tabOrderTitle.setVisibility(View.VISIBLE);
                fragmentOrderLinear.setVisibility(View.GONE);
                orderWuwang.setVisibility(View.GONE);
            }else {
                vpOrderPager.setVisibility(View.GONE);
                tabOrderTitle.setVisibility(View.GONE);
                fragmentOrderLinear.setVisibility(View.VISIBLE);
                orderWuwang.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the preference here picks up a status written while this screen was not in
        // front. When offline, the views keep their previous state.
        status = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE).getString("status", "0");
        if (NetWorkUtils.isNetWorkAvailable(getActivity())) {
            Evn("youwang");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroyView, so messages stop once the
        // views are released. EventBus requires at least one @Subscribe method, which Evn
        // provides.
        EventBus.getDefault().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps an incoming message from reaching Evn after the views
        // are nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
