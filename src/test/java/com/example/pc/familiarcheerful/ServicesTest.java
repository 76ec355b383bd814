/*
 * Tests the medical-beauty hub and the store, clinic, salon, life hall, hot merchant, service and
 * special-offer screens against the backend data. Some tests enter from the home page and follow
 * each started screen. Others launch a screen directly with a store_id or id extra. The helper
 * bannerImages counts a banner's images through its ViewPager adapter. The service test keeps an
 * ActivityController so it can take the same screen through stop and restart after signing in. The
 * final test covers a store with no comments or services, and a clinic whose first service type is
 * empty.
 */
package com.example.pc.familiarcheerful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.example.pc.familiarcheerful.adapter.clinicadapter.ServiceConfirmOrderActivity;
import com.example.pc.familiarcheerful.adapter.clinicadapter.ServicesListDetailsActivity;
import com.example.pc.familiarcheerful.homepage.HomePageActivity;
import com.example.pc.familiarcheerful.homepage.LoginActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.ClinicActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.HotMerchantsDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.MedicalBeautyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.PreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ClinicDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ClinicDetailsEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.clinicactivity.ServicesListActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ProductDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopCouponActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.healthcareactivity.ShopPreferentialActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.BeautyActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.BeautyDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.BeautyDetailsEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.LivingMuseumDetailsEvaluationActivity;
import com.example.pc.familiarcheerful.homepage.home.homeactivity.medicalbeauty.MedicalBeautySearchActivity;
import com.example.pc.familiarcheerful.homepage.home.overallevaluation.HotMerchantsOverallEvaluationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ServicesTest extends AppTestBase {

    /**
     * bannerImages assumes the banner's first child is a ViewPager with an adapter. Any other
     * layout makes the cast fail.
     */
    private static int bannerImages(Activity a, int banner) {
        return ((ViewPager) ((ViewGroup) a.findViewById(banner)).getChildAt(0)).getAdapter().getCount();
    }

    @Test
    public void medicalBeautyHubShowsItsBannerHospitalsAndRecommendedStores() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_yimei);
        MedicalBeautyActivity hub = follow(home, MedicalBeautyActivity.class);
        settle();
        // The hub's banner holds five images.
        assertEquals(5, bannerImages(hub, R.id.medical_beauty_banner));
        assertEquals(2, count(hub, R.id.medical_beauty_renqi_recyclerview));
        assertEquals(4, count(hub, R.id.medical_beauty_tuijian_recyclerview));
        // Row 0 of the recommended stores is 萌宠生活馆, the same store the service screens name as the
        // seller.
        assertEquals("萌宠生活馆", text(row(hub, R.id.medical_beauty_tuijian_recyclerview, 0), R.id.medical_beauty_tuijian_item_tv_name));
        // Tapping the first popular hospital opens the life hall detail screen for store "2".
        tapRow(hub, R.id.medical_beauty_renqi_recyclerview, 0);
        Intent hospital = nextStarted(hub);
        assertEquals(LivingMuseumDetailsActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals("2", hospital.getStringExtra("store_id"));
    }

    @Test
    public void searchFindsStoresAndTellsAnEmptyResult() {
        // The hub is launched directly with an empty intent, skipping the home page.
        MedicalBeautyActivity hub = launch(MedicalBeautyActivity.class, new Intent());
        settle();
        click(hub, R.id.medical_beauty_linear_edit);
        MedicalBeautySearchActivity search = follow(hub, MedicalBeautySearchActivity.class);
        ((SearchView) search.findViewById(R.id.medical_beauty_search_searchView)).setQuery("美容", true);
        // The query is submitted with the flag true. "美容" finds two stores, and the second one has
        // store_id "6".
        settle();
        assertEquals(2, count(search, R.id.medical_beauty_search_recycler));
        tapRow(search, R.id.medical_beauty_search_recycler, 1);
        assertEquals("6", nextStarted(search).getStringExtra("store_id"));

        ((SearchView) search.findViewById(R.id.medical_beauty_search_searchView)).setQuery("鹦鹉", true);
        // A query with no match shows a toast and also empties the list, so the two earlier
        // results don't stay.
        settle();
        assertEquals("没有找到相关商家", toast());
        assertEquals(0, count(search, R.id.medical_beauty_search_recycler));
    }

    @Test
    public void aClinicOpensItsPageWithServicesAndAllItsComments() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_zhensuo);
        ClinicActivity clinics = follow(home, ClinicActivity.class);
        settle();
        // The clinic list has two clinics, and row 0 is 爱宠动物医院.
        assertEquals(2, count(clinics, R.id.activity_clinic_recycler));
        tapRow(clinics, R.id.activity_clinic_recycler, 0);
        ClinicDetailsActivity clinic = follow(clinics, ClinicDetailsActivity.class);
        settle();
        assertEquals("爱宠动物医院", text(clinic, R.id.clinic_details_tv_name));
        assertEquals("08:00-22:00", text(clinic, R.id.clinic_details_tv_time));
        assertEquals("3", text(clinic, R.id.clinic_details_tv_pingjiashu));
        // The detail page shows 2 comments, though the count above says 3. All three appear only
        // under more comments.
        assertEquals(2, count(clinic, R.id.clinic_details_recycler));
        // This five-row strip lists the service types. Its rows switch the service list below, as
        // the last test shows for this clinic screen.
        assertEquals(5, count(clinic, R.id.clinic_details_recy));
        assertEquals("医疗服务", text(clinic, R.id.clinic_details_tv_fwname));
        assertEquals(3, count(clinic, R.id.clinic_details_fw_recycler));
        // The item's original price is shown with the ￥ sign and two decimals.
        assertEquals("￥80.00", text(row(clinic, R.id.clinic_details_fw_recycler, 0), R.id.services_list_item_tv_yuanjia));

        click(clinic, R.id.clinic_details_tv_gengduopingjia);
        ClinicDetailsEvaluationActivity all = followWhenStarted(clinic, ClinicDetailsEvaluationActivity.class);
        assertEquals(3, count(all, R.id.activity_clinic_details_evaluation_recycler));
        // The newest comment comes first. The same text is the newest comment on the hot merchant
        // page for this clinic.
        assertEquals("术后回访很贴心", text(row(all, R.id.activity_clinic_details_evaluation_recycler, 0), R.id.clinic_details_overall_evaluation_item_text));
    }

    @Test
    public void aBeautySalonShowsFourServicesAndAllOfThemUnderMoreServices() {
        MedicalBeautyActivity hub = launch(MedicalBeautyActivity.class, new Intent());
        settle();
        click(hub, R.id.medical_beauty_meirong);
        BeautyActivity salons = follow(hub, BeautyActivity.class);
        settle();
        assertEquals(2, count(salons, R.id.activity_beauty_recycler));
        tapRow(salons, R.id.activity_beauty_recycler, 0);
        BeautyDetailsActivity salon = follow(salons, BeautyDetailsActivity.class);
        settle();
        assertEquals("汪喵美容坊", text(salon, R.id.beauty_details_tv_name));
        assertEquals("美容服务", text(salon, R.id.beauty_details_tv_fwname));
        // The salon page shows four services, while the full list below has five.
        assertEquals(4, count(salon, R.id.beauty_details_fw_recycler));
        assertEquals("1", text(salon, R.id.beauty_details_tv_pingjiashu));
        assertEquals(1, count(salon, R.id.beauty_details_recycler));

        click(salon, R.id.beauty_details_tv_fwgengduo);
        ServicesListActivity services = follow(salon, ServicesListActivity.class);
        // The fifth service, at index 4, appears only in the full list, and its row opens service
        // id "13".
        assertEquals(5, count(services, R.id.services_list_recycler));
        View last = row(services, R.id.services_list_recycler, 4);
        assertEquals("宠物剃毛", text(last, R.id.services_list_item_tv_name));
        assertEquals("120人付款", text(last, R.id.services_list_item_tv_fukuanshu));
        last.performClick();
        Intent service = nextStarted(services);
        assertEquals(ServicesListDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("13", service.getStringExtra("id"));

        // The comments link is clicked on the salon page that stays open after the services list
        // was opened.
        click(salon, R.id.beauty_details_tv_gengduopingjia);
        BeautyDetailsEvaluationActivity comments = followWhenStarted(salon, BeautyDetailsEvaluationActivity.class);
        assertEquals(1, count(comments, R.id.activity_beauty_details_evaluation_recycler));
    }

    @Test
    public void aLifeHallShowsItsServiceTypesAndComments() {
        MedicalBeautyActivity hub = launch(MedicalBeautyActivity.class, new Intent());
        settle();
        click(hub, R.id.medical_beauty_shenghuoguan);
        LivingMuseumActivity halls = follow(hub, LivingMuseumActivity.class);
        settle();
        assertEquals(2, count(halls, R.id.activity_living_museum_recycler));
        tapRow(halls, R.id.activity_living_museum_recycler, 0);
        LivingMuseumDetailsActivity hall = follow(halls, LivingMuseumDetailsActivity.class);
        settle();
        assertEquals("萌宠生活馆", text(hall, R.id.living_museum_details_tv_name));
        assertEquals(2, bannerImages(hall, R.id.living_museum_details_banner));
        assertEquals("美容服务", text(hall, R.id.living_museum_details_tv_fwname));
        assertEquals(3, count(hall, R.id.living_museum_details_fw_recycler));
        // Tapping the third service type changes the heading to 宠物服务 and leaves one service in the
        // list.
        tapRow(hall, R.id.living_museum_details_recy, 2);
        settle();
        assertEquals("宠物服务", text(hall, R.id.living_museum_details_tv_fwname));
        assertEquals(1, count(hall, R.id.living_museum_details_fw_recycler));
        assertEquals("宠物日托寄养", text(row(hall, R.id.living_museum_details_fw_recycler, 0), R.id.services_list_item_tv_name));

        assertEquals("3", text(hall, R.id.living_museum_details_tv_pingjiashu));
        click(hall, R.id.living_museum_details_tv_gengduopingjia);
        LivingMuseumDetailsEvaluationActivity comments = followWhenStarted(hall, LivingMuseumDetailsEvaluationActivity.class);
        assertEquals(3, count(comments, R.id.activity_living_museum_details_evaluation_recycler));

        // Store "7" has no comments, as the last test shows. Its full comments page opens with no
        // rows.
        hall = launch(LivingMuseumDetailsActivity.class, new Intent().putExtra("store_id", "7"));
        settle();
        click(hall, R.id.living_museum_details_tv_gengduopingjia);
        comments = followWhenStarted(hall, LivingMuseumDetailsEvaluationActivity.class);
        // getLatestDialog must return a dialog here, and it has to be dismissed once the empty
        // load ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count(comments, R.id.activity_living_museum_details_evaluation_recycler));
    }

    @Test
    public void aHotMerchantOpensItsPageAndAllItsComments() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_remen_gengduo);
        HotMerchantsActivity merchants = follow(home, HotMerchantsActivity.class);
        settle();
        assertEquals(3, count(merchants, R.id.hot_merchants_recycler));
        // Row 1 of the hot merchants is 爱宠动物医院. Its detail layout reuses the
        // beauty_details_tv_name id for the name.
        tapRow(merchants, R.id.hot_merchants_recycler, 1);
        HotMerchantsDetailsActivity merchant = followWhenStarted(merchants, HotMerchantsDetailsActivity.class);
        settle();
        assertEquals("爱宠动物医院", text(merchant, R.id.beauty_details_tv_name));
        // This page puts a label before the opening hours, whereas the clinic page shows the bare
        // time.
        assertEquals("营业时间：08:00-22:00", text(merchant, R.id.hot_merchants_details_tv_time));
        assertEquals(3, count(merchant, R.id.hot_merchants_details_recycler));
        assertEquals(3, count(merchant, R.id.hot_merchants_details_fw_recycler));

        click(merchant, R.id.hot_merchants_details_tv_gengduopingjia);
        HotMerchantsOverallEvaluationActivity all = followWhenStarted(merchant, HotMerchantsOverallEvaluationActivity.class);
        assertEquals(3, count(all, R.id.activity_hot_merchants_overall_evaluation_recycler));
        View newest = row(all, R.id.activity_hot_merchants_overall_evaluation_recycler, 0);
        // The newest comment is first and is by 宠乐.
        assertEquals("宠乐", text(newest, R.id.hot_merchants_overall_evaluation_item_tv_name));
        assertEquals("术后回访很贴心", text(newest, R.id.hot_merchants_overall_evaluation_item_text));
    }

    @Test
    public void aServicePageLeadsToTheStoresCouponsAndDealsAndBookingToTheConfirmScreen() {
        // The screen is built through a controller and gets only service id "4". The store id "1"
        // it passes on below is not in its intent.
        ActivityController<ServicesListDetailsActivity> screen = Robolectric.buildActivity(ServicesListDetailsActivity.class,
                new Intent(app(), ServicesListDetailsActivity.class).putExtra("id", "4")).setup();
        ServicesListDetailsActivity service = screen.get();
        settle();
        assertEquals("洗护SPA套餐", text(service, R.id.services_list_details_tv_name));
        assertEquals("￥99.00", text(service, R.id.services_list_details_tv_jiage));
        assertEquals("小型", text(service, R.id.services_list_details_tv_tixing));
        assertEquals(2, bannerImages(service, R.id.services_list_details_banner));
        click(service, R.id.services_list_details_linear_mj);
        Intent coupons = nextStarted(service);
        assertEquals(ShopCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("1", coupons.getStringExtra("store_id"));
        click(service, R.id.services_list_details_linear_th);
        Intent deals = nextStarted(service);
        assertEquals(ShopPreferentialActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals("1", deals.getStringExtra("store_id"));

        // Not signed in: booking asks for sign-in; back from signing in, it books.
        click(service, R.id.services_list_details_btn);
        assertEquals(LoginActivity.class.getName(), nextScreen(service));
        signedIn("1");
        // The same activity goes through pause, stop, restart, start and resume, as if returning
        // from LoginActivity. After that the booking click opens the confirm screen.
        screen.pause().stop().restart().start().resume();
        click(service, R.id.services_list_details_btn);
        ServiceConfirmOrderActivity confirm = follow(service, ServiceConfirmOrderActivity.class);
        assertEquals("洗护SPA套餐", text(confirm, R.id.service_confirm_order_shangpin_tv_name));
        assertEquals("萌宠生活馆", text(confirm, R.id.service_confirm_order_tv_shangjia_name));
        assertEquals("99.00", text(confirm, R.id.service_confirm_order_tv_zongjia));
        // A special offer takes no vouchers.
        assertEquals(View.GONE, confirm.findViewById(R.id.service_confirm_order_linear_pingtaiquan).getVisibility());
    }

    @Test
    public void specialOffersListGoodsAndServicesAtTheirPrices() {
        HomePageActivity home = launchHome();
        settle();
        click(home, R.id.home_tehui);
        PreferentialActivity offers = follow(home, PreferentialActivity.class);
        settle();
        // The expected count is taken from the products rows whose discount is "1", so it follows
        // the data rather than a fixed number.
        assertEquals(backend.data().where("products", "discount", "1").size(), count(offers, R.id.fragment_pet_goods_recycler));
        tapRow(offers, R.id.fragment_pet_goods_recycler, 1);
        Intent goods = nextStarted(offers);
        assertEquals(ProductDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // Goods row 1 opens product id "4".
        assertEquals("4", goods.getStringExtra("id"));

        assertEquals(2, count(offers, R.id.fragment_pet_service_recycler));
        View spa = row(offers, R.id.fragment_pet_service_recycler, 0);
        assertEquals("99.00", text(spa, R.id.pet_service_item_tv_jiage));
        // The current price has no sign, for example 99.00, while the original price keeps ￥, as
        // in ￥168.00.
        assertEquals("￥168.00", text(spa, R.id.pet_service_item_tv_yuanjia));
        spa.performClick();
        Intent service = nextStarted(offers);
        assertEquals(ServicesListDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("4", service.getStringExtra("id"));
    }

    @Test
    public void emptyServiceTypesAndCommentsAreTold() {
        // A life hall with no services and no comments.
        LivingMuseumDetailsActivity hall = launch(LivingMuseumDetailsActivity.class, new Intent().putExtra("store_id", "7"));
        settle();
        // Store "7" is 乐宠生活馆. Its comment count shows "0" and a toast says there are no comments.
        assertEquals("乐宠生活馆", text(hall, R.id.living_museum_details_tv_name));
        assertEquals("0", text(hall, R.id.living_museum_details_tv_pingjiashu));
        assertEquals("暂无评价", toast());
        // When the store has no service types, the type strip is hidden.
        assertEquals(View.GONE, hall.findViewById(R.id.living_museum_details_recy).getVisibility());

        // A type with no services hides the service tiles of the type shown before.
        ClinicDetailsActivity clinic = launch(ClinicDetailsActivity.class, new Intent().putExtra("store_id", "2"));
        // Clinic "2" is launched directly, and its first service type, beauty, has no services.
        settle();
        tapRow(clinic, R.id.clinic_details_recy, 0);
        settle();
        assertEquals("暂无美容服务", toast());
        assertEquals(View.GONE, clinic.findViewById(R.id.clinic_details_linear).getVisibility());
        // isShown is false when the view or any of its parents is not visible. The hidden
        // container above is enough to cause that.
        assertTrue(!clinic.findViewById(R.id.clinic_details_fw_recycler).isShown());
    }
}
