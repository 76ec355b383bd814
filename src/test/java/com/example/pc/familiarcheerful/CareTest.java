package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HealthCareActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ToyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.HealthCareSearchActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ToyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToyDetailsMoreEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.toyfragment.ToySearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;

public class CareTest extends AppTestBase {

    private ProductDetailsActivity carePage() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_baojian);
        HealthCareActivity care = follow(home, HealthCareActivity.class);
        settle();
        tapRow(care, R.id.activity_health_recycler, 3);
        ProductDetailsActivity page = follow(care, ProductDetailsActivity.class);
        settle();
        return page;
    }

    private ToyDetailsActivity toyPage() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_wanju);
        ToyActivity toys = follow(home, ToyActivity.class);
        settle();
        tapRow(toys, R.id.fragment_dog_toy_recycler, 1);
        ToyDetailsActivity page = follow(toys, ToyDetailsActivity.class);
        settle();
        return page;
    }

    @Test
    public void healthCareListOpensAProductPage() {
        ProductDetailsActivity page = carePage();
        assertEquals("猫咪营养膏  补充维生素与微量元素", text(page, R.id.product_details_tv_name));
        assertEquals("49.00", text(page, R.id.product_details_xianjia));
        assertEquals("进口", text(page, R.id.product_details_tv_chandi));
        assertEquals("补充营养", text(page, R.id.product_details_tv_gongxiao));
        assertEquals("北京市朝阳区三里屯路19号", text(page, R.id.product_details_tv_fahuodizhi));
        assertEquals("3", text(page, R.id.product_details_tv_pingjiashu));
        assertEquals(2, count(page, R.id.product_details_pingjia_recycler));
        assertEquals(4, count(page, R.id.product_details_tuijian_recyclera));
    }

    @Test
    public void healthCareSearchFindsProductsAndTellsAnEmptyResult() {
        HealthCareActivity care = launch(HealthCareActivity.class, new Intent());
        settle();
        assertEquals(5, count(care, R.id.activity_health_recycler));
        click(care, R.id.health_img_search);
        HealthCareSearchActivity search = follow(care, HealthCareSearchActivity.class);
        // a pull before any query has nothing to search
        ((SmartRefreshLayout) search.findViewById(R.id.health_care_search_smartrefreshlayout)).autoLoadmore();
        settle();
        assertEquals(0, count(search, R.id.health_care_search_recycler));
        ((SearchView) search.findViewById(R.id.health_care_search_searchView)).setQuery("猫", true);
        settle();
        assertEquals(2, count(search, R.id.health_care_search_recycler));
        View first = row(search, R.id.health_care_search_recycler, 0);
        assertEquals("猫用化毛膏", text(first, R.id.healthcare_search_item_tv_name));
        first.performClick();
        Intent page = nextStarted(search);
        assertEquals(ProductDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("5", page.getStringExtra("id"));

        ((SearchView) search.findViewById(R.id.health_care_search_searchView)).setQuery("鹦鹉", true);
        settle();
        assertEquals("没有找到相关保健品", toast());
        assertEquals(0, count(search, R.id.health_care_search_recycler));
    }

    @Test
    public void careCommentsShowByTheChosenEvaluation() {
        ProductDetailsActivity page = carePage();
        click(page, R.id.product_details_tv_gengduopingjia);
        ProductDetailMoreEvaluationActivity comments = follow(page, ProductDetailMoreEvaluationActivity.class);
        settle();
        int list = R.id.activity_product_detail_more_evaluation_recycler;
        assertEquals(3, count(comments, list));
        int[][] tabs = {{R.id.product_detail_more_evaluation_rb_hao, 0}, {R.id.product_detail_more_evaluation_rb_zhong, 1},
                {R.id.product_detail_more_evaluation_rb_cha, 2}};
        String[] shown = {"猫咪很爱吃，精神好多了", "效果一般，还在观察", "收到时包装漏了"};
        for (int[] tab : tabs) {
            click(comments, tab[0]);
            settle();
            assertEquals(1, count(comments, list));
            assertEquals(shown[tab[1]], text(row(comments, list, 0), R.id.product_details_more_evaluation_item_text));
        }
        click(comments, R.id.product_detail_more_evaluation_rb_quanbu);
        settle();
        assertEquals(3, count(comments, list));
        assertEquals("小明", text(row(comments, list, 0), R.id.product_details_more_evaluation_item_tv_name));
    }

    @Test
    public void aSignedInUserFavouritesACareProductAndAddsItToTheCart() {
        signedIn("1");
        ProductDetailsActivity page = carePage();
        click(page, R.id.product_details_shoucang);
        settle();
        assertEquals("收藏成功", toast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_details_img_yishoucang).getVisibility());
        List<JsonObject> mine = backend.data().where("favourites", "shop_id", "100");
        assertEquals(1, mine.size());
        assertEquals("1", mine.get(0).get("user_id").getAsString());
        click(page, R.id.product_details_shoucang);
        settle();
        assertEquals("已取消收藏", toast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_details_img_weishoucang).getVisibility());
        assertTrue(backend.data().where("favourites", "shop_id", "100").isEmpty());

        click(page, R.id.product_details_tv_gouwuche);
        settle();
        click(page, R.id.product_details_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        List<JsonObject> cart = backend.data().where("cart", "user_id", "1");
        assertEquals(1, cart.size());
        assertEquals("100", cart.get(0).get("shop_id").getAsString());
        assertEquals("30", cart.get(0).get("store_id").getAsString());
        assertEquals("2", cart.get(0).get("amout").getAsString());
    }

    @Test
    public void toysListByPetKind() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_wanju);
        ToyActivity toys = follow(home, ToyActivity.class);
        settle();
        TabLayout tabs = toys.findViewById(R.id.toy_tab_order_title);
        // each tab, then the first again: its toys show once
        int[][] lists = {{R.id.fragment_dog_toy_recycler, R.id.dog_toy_item_tv_name, 2}, {R.id.fragment_cat_toy_recycler, R.id.cat_toy_item_tv_name, 1},
                {R.id.fragment_crawling_toy_recycler, R.id.crawling_toy_item_tv_name, 1}, {R.id.fragment_aquatic_toy_recycler, R.id.aquatic_toy_item_tv_name, 1},
                {R.id.fragment_bird_toy_recycler, R.id.bird_toy_item_tv_name, 1}};
        String[] first = {"耐咬磨牙绳", "逗猫棒", "爬箱造景躲避洞", "鱼缸仿真水草", "鸟用木质秋千"};
        for (int i = 0; i <= lists.length; i++) {
            int[] list = lists[i % lists.length];
            tabs.getTabAt(i % lists.length).select();
            settle();
            assertEquals(list[2], count(toys, list[0]));
            assertEquals(first[i % lists.length], text(row(toys, list[0], 0), list[1]));
        }
    }

    @Test
    public void toySearchFindsToysAndTellsAnEmptyResult() {
        ToyActivity toys = launch(ToyActivity.class, new Intent());
        settle();
        click(toys, R.id.toy_img_search);
        ToySearchActivity search = follow(toys, ToySearchActivity.class);
        ((SearchView) search.findViewById(R.id.toy_search_searchView)).setQuery("仿真", true);
        settle();
        assertEquals(2, count(search, R.id.toy_search_recycler));
        View second = row(search, R.id.toy_search_recycler, 1);
        assertEquals("鱼缸仿真水草", text(second, R.id.toy_search_item_tv_name));
        second.performClick();
        Intent page = nextStarted(search);
        assertEquals(ToyDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("104", page.getStringExtra("id"));

        ((SearchView) search.findViewById(R.id.toy_search_searchView)).setQuery("鹦鹉", true);
        settle();
        assertEquals("没有找到相关玩具", toast());
        assertEquals(0, count(search, R.id.toy_search_recycler));
    }

    @Test
    public void aToyPageShowsTheToyAndItsCommentsByEvaluation() {
        ToyDetailsActivity page = toyPage();
        assertEquals("发声橡胶骨头  耐咬发声", text(page, R.id.toy_details_tv_name));
        assertEquals("磨牙玩具", text(page, R.id.toy_details_tv_feilei));
        assertEquals("3", text(page, R.id.toy_details_tv_pingjiashu));
        assertEquals(2, count(page, R.id.toy_details_pingjia_recycler));
        assertEquals(4, count(page, R.id.toy_details_tuijian_recyclera));

        click(page, R.id.toy_details_tv_gengduopingjia);
        ToyDetailsMoreEvaluationActivity comments = follow(page, ToyDetailsMoreEvaluationActivity.class);
        settle();
        int list = R.id.activity_toy_details_more_evaluation_recycler;
        assertEquals(3, count(comments, list));
        click(comments, R.id.toy_details_more_evaluation_rb_hao);
        settle();
        assertEquals(2, count(comments, list));
        assertEquals("很耐咬，用了一个月还完好", text(row(comments, list, 0), R.id.toy_details_more_evaluation_item_text));
        click(comments, R.id.toy_details_more_evaluation_rb_zhong);
        settle();
        assertEquals(1, count(comments, list));
        assertEquals("声音有点大", text(row(comments, list, 0), R.id.toy_details_more_evaluation_item_text));
        click(comments, R.id.toy_details_more_evaluation_rb_cha);
        settle();
        assertEquals(0, ((RecyclerView) comments.findViewById(list)).getChildCount());
    }

    @Test
    public void aSignedInUserFavouritesAToyAndAddsItToTheCart() {
        signedIn("2");
        ToyDetailsActivity page = toyPage();
        click(page, R.id.toy_details_shoucang);
        settle();
        assertEquals("收藏成功", toast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.toy_details_img_yishoucang).getVisibility());
        JsonObject favourite = backend.data().find("favourites", "user_id", "2");
        assertEquals("102", favourite.get("shop_id").getAsString());
        assertEquals("3", favourite.get("kind_id").getAsString());

        click(page, R.id.toy_details_tv_gouwuche);
        settle();
        assertEquals("已加入购物车", toast());
        JsonObject line = backend.data().find("cart", "user_id", "2");
        assertEquals("102", line.get("shop_id").getAsString());
        assertEquals("1", line.get("amout").getAsString());
    }

    @Test
    public void signedOutFavouriteAndCartAskForSignIn() {
        ProductDetailsActivity care = carePage();
        click(care, R.id.product_details_shoucang);
        assertEquals(LoginActivity.class.getName(), nextScreen(care));
        click(care, R.id.product_details_tv_gouwuche);
        assertEquals(LoginActivity.class.getName(), nextScreen(care));

        ToyDetailsActivity toy = toyPage();
        click(toy, R.id.toy_details_shoucang);
        assertEquals(LoginActivity.class.getName(), nextScreen(toy));
        click(toy, R.id.toy_details_tv_gouwuche);
        assertEquals(LoginActivity.class.getName(), nextScreen(toy));
        settle();
        assertTrue(backend.data().where("favourites", "shop_id", "102").isEmpty());
        assertTrue(backend.data().table("cart").isEmpty());
    }
}
