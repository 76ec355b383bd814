/*
 * Builds BankCardBean items from the "data" array of the "json" string extra and shows them in a
 * vertical RecyclerView. Handling of a tapped card lives in BankCardDialogAdapter, which receives
 * this activity and the same list.
 */
package com.example.pc.familiarcheerful.homepage.home.myactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.pc.familiarcheerful.R;
import com.example.pc.familiarcheerful.adapter.BankCardDialogAdapter;
import com.example.pc.familiarcheerful.bean.BankCardBean;
import com.example.pc.familiarcheerful.bsae.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现时选择银行卡（对话框样式）。银行卡列表来自 extra "json"（mark/markbanklst 的返回），
 * 点中一张后由 BankCardDialogAdapter 把 bank_id、bank、bankcard 放进结果返回。
 */
public class BankCardDialogActivity extends BaseActivity {

    @BindView(R.id.bank_card_dialog_recycler)
    RecyclerView bankCardDialogRecycler;

    /**
     * Filled once in initView; the adapter is given this list object.
     */
    List<BankCardBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_dialog;
    }

    @Override
    protected void initView() {
        String json = getIntent().getStringExtra("json");
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray("data");
            // Each array item must carry id, bankcard, cardname, bank and phone. A missing key
            // throws at that item and stops the loop, but cards already added stay in the list and
            // are still shown.
            for (int i = 0; i < array.length(); i++) {
                BankCardBean bankCardBean = new BankCardBean();
                JSONObject obj = array.getJSONObject(i);
                bankCardBean.setId(obj.getString("id"));
                bankCardBean.setBankcard(obj.getString("bankcard"));
                bankCardBean.setCardname(obj.getString("cardname"));
                bankCardBean.setBank(obj.getString("bank"));
                bankCardBean.setPhone(obj.getString("phone"));
                list.add(bankCardBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is attached only after parsing, so it starts with every card that parsed.
        bankCardDialogRecycler.setLayoutManager(new LinearLayoutManager(this));
        BankCardDialogAdapter adapter = new BankCardDialogAdapter(BankCardDialogActivity.this, list);
        bankCardDialogRecycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
