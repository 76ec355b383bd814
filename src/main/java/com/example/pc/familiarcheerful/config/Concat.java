/*
 * Holds server endpoint URLs as public string constants, each a fixed prefix followed by a
 * controller/action path, so a caller can use a field such as Concat.LOGIN as a complete request
 * URL. The class has no methods and no instance state. Every field is static final and set from a
 * constant expression, so javac joins each concatenation at compile time and copies the finished
 * text into any class that reads it. Entries are grouped by screen under the section comments.
 * Several different names resolve to the same path, and editing one of them never changes its
 * twins.
 */
package com.example.pc.familiarcheerful.config;

/**
 * Only static constants live here, so the class needs no instance. Because each value is a
 * compile-time constant, other classes keep the copied text, and an edited URL reaches them only
 * after they are recompiled too.
 */
public class Concat
{
    /**
     * 接口相关
     */

    public static final String API = "https://203.0.113.10";
    /**
     * Ends in a slash, so appending a bare file name such as a.jpg gives a URL inside the
     * uploads/image folder. It is its own literal and is not built from API, so it does not follow
     * API if the host text changes.
     */
    public static final String BASE_IMAGE_URL = "https://203.0.113.10/public/uploads/image/";
    /**
     * Prefix for every endpoint below except ALLSHANGPINXIANGQING. It ends with a slash, so paths
     * are appended without a leading one: BASE_URL + "login/regist" yields the prefix followed
     * directly by login/regist. It repeats the host text instead of building on API, so a host
     * change has to be made in API, BASE_IMAGE_URL and here.
     */
    public static final String BASE_URL = "https://203.0.113.10/index.php/home/";

    //APP请求接口Token相关
    public static final String TOKEN = BASE_URL+"login/userid";
    /**
     * Java rejects a static initializer that names a later field by its simple name, so BASE_URL
     * has to stay declared above this and every other use.
     */
    public static final String LOGIN = BASE_URL+"login/regist";

    //升级版本
    public static final String UPDATE = BASE_URL+"welfare/welfarepaper";

    //领养中心
    public static final String JIYANG_JIATING = BASE_URL+"adopt/nearhome";
    /**
     * Holds the same text as HOME_JIATING_XIANGQING, adopt/homedetail. The two are separate
     * fields, so editing one leaves the other on the old path.
     */
    public static final String JIYANG_JIATING_XIANGQING = BASE_URL+"adopt/homedetail";
    public static final String JIYANG_LINGYANG = BASE_URL+"adopt/nearraise";
    public static final String JIYANG_LINGYANG_XIANGQING = BASE_URL+"adopt/petdetail";
    public static final String JIYANG_SHANGJIA = BASE_URL+"adopt/nearstore";
    public static final String JIYANG_SHANGJIA_XIANGQING = BASE_URL+"adopt/storedetail";
    /**
     * Every path from JIYANG_JIATING down to here starts with adopt/, and so do the four MY_
     * entries that follow.
     */
    public static final String JIYANG_SHANGJIA_XIANGQING_PINGJIA = BASE_URL+"adopt/storecomment";

    //我的领养
    public static final String MY_LINGYANGCHONGWU = BASE_URL+"adopt/infopet";
    public static final String MY_SHENQINGJIATING = BASE_URL+"adopt/realname";
    public static final String MY_SHENQINGJIATING_SHANGCHUANJIATING = BASE_URL+"adopt/condition";
    public static final String MY_SHENQINGJIATING_SHENHE_ZHUANGTAI = BASE_URL+"adopt/statebest";

    //首页bannner
    public static final String HOME_BANNER = BASE_URL+"petpay/homepage";

    //首页家庭、商家、搜索
    public static final String HOME_JIATING = BASE_URL+"home/homelst";
    /**
     * Its value matches JIYANG_JIATING_XIANGQING. This home group mixes segments: home for the
     * lists and search, adopt here, and clinic for the store detail and its comments.
     */
    public static final String HOME_JIATING_XIANGQING = BASE_URL+"adopt/homedetail";
    /**
     * Ends in storelsts, which is a different path from CHONGWULIANG_TUIJIAN_SHANGJIA's
     * home/storelst further down, so the two fields are not interchangeable.
     */
    public static final String HOME_SHANGJIA = BASE_URL+"home/storelsts";
    /**
     * clinic/lifehalldetail is also the value of YIMEI_SHENGHUOGUAN_XIANGQING and
     * YIMEI_MEIRONG_XIANGQING, so three names resolve to one URL. The comment path on the next
     * line is likewise shared with YIMEI_SHENGHUOGUAN_XIANGQING_PINGLUN.
     */
    public static final String HOME_SHANGJIA_XIANGQING = BASE_URL+"clinic/lifehalldetail";
    public static final String HOME_SHANGJIA_XIANGQING_PINGLUN = BASE_URL+"clinic/lifehallcom";
    public static final String HOME_SOUSUO = BASE_URL+"home/storesearch";

    //首页特惠
    public static final String HOME_TEHUI_FUWU = BASE_URL+"home/dissource";
    public static final String HOME_TEHUI_SHANGPIN = BASE_URL+"home/disshop";

    //康宠相关
    public static final String YIMEI_BANNER = BASE_URL+"petpay/beautyclinlc";
    public static final String YIMEI_SHENGHUOGUAN = BASE_URL+"clinic/lifehalllst";
    public static final String YIMEI_SHENGHUOGUAN_XIANGQING = BASE_URL+"clinic/lifehalldetail";
    public static final String YIMEI_SHENGHUOGUAN_XIANGQING_PINGLUN = BASE_URL+"clinic/lifehallcom";
    public static final String YIMEI_MEIRONG = BASE_URL+"clinic/beautylst";
    public static final String YIMEI_MEIRONG_XIANGQING = BASE_URL+"clinic/lifehalldetail";
    public static final String YIMEI_ZHENSUO = BASE_URL+"clinic/cliniclst";
    public static final String YIMEI_ZHENSUO_XIANGQING = BASE_URL+"clinic/clinicdetail";
    public static final String YIMEI_ZHENSUO_XIANGQING_PINGLUN = BASE_URL+"clinic/cliniccomment";
    /**
     * This group uses three controller segments: clinic for the lists and details above, home for
     * this list and the next, and care for YIMEI_SOUSUO.
     */
    public static final String YIMEI_RENQI_YIYUAN = BASE_URL+"home/hospitallst";
    public static final String YIMEI_TUIJIAN_CHONGWUDIAN = BASE_URL+"home/petlst";
    public static final String YIMEI_SOUSUO = BASE_URL+"care/searchstore";

    //康宠宠玩
    public static final String YIMEI_CHONGWAN_GOU = BASE_URL+"care/toyglst";
    /**
     * The five list paths differ only by one letter before lst (g, c, a, b, w in field order), so
     * changing that letter swaps one list in this set for another. The detail, comment and
     * recommend entries below also stay under care.
     */
    public static final String YIMEI_CHONGWAN_MAO = BASE_URL+"care/toyclst";
    public static final String YIMEI_CHONGWAN_PAXING = BASE_URL+"care/toyalst";
    public static final String YIMEI_CHONGWAN_FEIQIN = BASE_URL+"care/toyblst";
    public static final String YIMEI_CHONGWAN_SHUISHENG = BASE_URL+"care/toywlst";
    public static final String YIMEI_CHONGWAN_XIANGQING = BASE_URL+"care/toydetail";
    public static final String YIMEI_CHONGWAN_XIANGQING_PINGJIA = BASE_URL+"care/toycomment";
    public static final String YIMEI_CHONGWAN_XIANGQING_TUIJIAN = BASE_URL+"care/toysace";

    //康宠细分
    public static final String YIMEI_XIANGQING_FUWUTYPE = BASE_URL+"clinic/clinicsourcelst";
    //医疗、其它、寄养、特惠、美容
    public static final String YIMEI_XIANGQING_FUWUTYPE_YILIAOLIST = BASE_URL+"clinic/clinichos";
    /**
     * These five lists, the detail path and the payment path below all sit under clinic, alongside
     * YIMEI_XIANGQING_FUWUTYPE above.
     */
    public static final String YIMEI_XIANGQING_FUWUTYPE_QITALIST = BASE_URL+"clinic/clinicother";
    public static final String YIMEI_XIANGQING_FUWUTYPE_JIYANGLIST = BASE_URL+"clinic/cliniccare";
    public static final String YIMEI_XIANGQING_FUWUTYPE_TEHUILIST = BASE_URL+"clinic/discountssource";
    public static final String YIMEI_XIANGQING_FUWUTYPE_MEIRONGLIST = BASE_URL+"clinic/sourcebeauty";
    public static final String YIMEI_XIANGQING_FUWUTYPE_LISTXIANGQING = BASE_URL+"clinic/sourcedetail";
    /**
     * clinic/sourcepay is also SERVICE_TIJIAO's value in the order-status block. They are separate
     * constants with equal text.
     */
    public static final String YIMEI_XIANGQING_FUWUTYPE_LISTXIANGQING_SHENGCHENGDD = BASE_URL+"clinic/sourcepay";


//    支付
    public static final String WEIXIN = BASE_URL+"clinic/payindex";
    public static final String ZHIFUBAO = BASE_URL+"clinic/index";

//    买卖宠物
    public static final String MAIMAI_CHONGWAN_GOU = BASE_URL+"petpay/petgadlst";
    public static final String MAIMAI_CHONGWAN_MAO = BASE_URL+"petpay/petcatlst";
    public static final String MAIMAI_CHONGWAN_PAXING = BASE_URL+"petpay/petcrawllst";
    public static final String MAIMAI_CHONGWAN_FEIQIN = BASE_URL+"petpay/petfiylst";
    public static final String MAIMAI_CHONGWAN_SHUISHENG = BASE_URL+"petpay/petaquaticlst";
    public static final String MAIMAI_CHONGWAN_XIANGQING = BASE_URL+"petpay/petdetail";
    public static final String CHONGWU_TIJIAO = BASE_URL+"petpay/petdealindent";

//    商品
    public static final String CHONGWULIANG_FUJINHAOQUAN = BASE_URL+"discounts/nearcash";
    /**
     * Although it is grouped with the goods entries, this banner path lives under petpay, and the
     * nearby-coupon path on the line above lives under discounts. The rest of the group uses home.
     */
    public static final String CHONGWULIANG_BANNER = BASE_URL+"petpay/petfood";
    public static final String CHONGWULIANG_CHAOZHI_YOUHUI = BASE_URL+"home/discountlst";
    public static final String CHONGWULIANG_TUIJIAN_SHANGJIA = BASE_URL+"home/storelst";
    public static final String CHONGWULIANG_SOUSUO = BASE_URL+"home/search";
    /**
     * The four store-detail tabs share the home/store prefix and differ only in the suffix:
     * detail, new, sales or price.
     */
    public static final String CHONGWULIANG_DIANPU_XIANGQING_ZONGHE = BASE_URL+"home/storedetail";
    public static final String CHONGWULIANG_DIANPU_XIANGQING_XINPIN = BASE_URL+"home/storenew";
    public static final String CHONGWULIANG_DIANPU_XIANGQING_XIAOLIANG = BASE_URL+"home/storesales";
    public static final String CHONGWULIANG_DIANPU_XIANGQING_JIAGE = BASE_URL+"home/storeprice";
    //进口粮
    public static final String CHONGWULIANG_JINKOU_GOULIANG = BASE_URL+"home/importglst";
    /**
     * The imported and domestic lists use the same letters before lst in the same field order: g,
     * c, w, b, a. That order differs from the toy lists above, where PAXING takes a and SHUISHENG
     * takes w. No letter-to-name mapping carries across groups, so copy each path as written.
     */
    public static final String CHONGWULIANG_JINKOU_MAOLIANG = BASE_URL+"home/importclst";
    public static final String CHONGWULIANG_JINKOU_PAXINGLIANG = BASE_URL+"home/importwlst";
    public static final String CHONGWULIANG_JINKOU_FEIQINLIANG = BASE_URL+"home/importblst";
    public static final String CHONGWULIANG_JINKOU_SHUISHENGLIANG = BASE_URL+"home/importalst";
    //国产粮
    public static final String CHONGWULIANG_GUOCHAN_GOULIANG = BASE_URL+"home/chinaglst";
    /**
     * Each path matches the imported list on the same row with import replaced by china, for
     * example importwlst becomes chinawlst.
     */
    public static final String CHONGWULIANG_GUOCHAN_MAOLIANG = BASE_URL+"home/chinaclst";
    public static final String CHONGWULIANG_GUOCHAN_PAXINGLIANG = BASE_URL+"home/chinawlst";
    public static final String CHONGWULIANG_GUOCHAN_FEIQINLIANG = BASE_URL+"home/chinablst";
    public static final String CHONGWULIANG_GUOCHAN_SHUISHENGLIANG = BASE_URL+"home/chinaalst";

//    华丽转身
    public static final String YANGCHENGJI_CHONGWU = BASE_URL+"pair/developlst";
    public static final String YANGCHENGJI_PEIDUI = BASE_URL+"pair/pairuser";
    /**
     * Delete and edit are the pairuser path plus a del or edit suffix. The same suffix style
     * appears in recorddel below and addressdel near the end.
     */
    public static final String YANGCHENGJI_PEIDUI_DELETE = BASE_URL+"pair/pairuserdel";
    public static final String YANGCHENGJI_PEIDUI_EDIT = BASE_URL+"pair/pairuseredit";
    public static final String YANGCHENGJI_REMENTUIJIAN = BASE_URL+"record/recordhot";
    public static final String YANGCHENGJI_CHENGZHANGLU_SHANCHU = BASE_URL+"record/recorddel";
    public static final String YANGCHENGJI_CHENGZHANGLU_FABU = BASE_URL+"record/recordadd";
    public static final String YANGCHENGJI_CHENGZHANGLU = BASE_URL+"record/recordlst";
    public static final String YANGCHENGJI_TOUXIANG = BASE_URL+"record/recorduser";

//    我要配对
    public static final String HOME_SUPEI = BASE_URL+"pair/pairlst";
    public static final String HOME_SUPEI_XIANGQING = BASE_URL+"pair/pairdetail";
    //发布评价
    public static final String HOME_SUPEI_XIANGQING_PINGJIA_FABU = BASE_URL+"pair/paircomadd";
    public static final String HOME_SUPEI_XIANGQING_PINGJIA = BASE_URL+"pair/paircommnet";
    /**
     * The _YES and _NO fields resolve to two different pair actions, pairslsell and pairadd. The
     * path is chosen by which field a caller reads, not by any parameter here.
     */
    public static final String HOME_SUPEI_BIANJIE_DQZHCWXX_YES = BASE_URL+"pair/pairslsell";
    public static final String HOME_SUPEI_BIANJIE_DQZHCWXX_NO = BASE_URL+"pair/pairadd";
    //添加宠物信息
    public static final String MY_TIANJIACHONGWUXINXI = BASE_URL+"pair/developadd";

//    宠乐圈
    public static final String CHONGLEQUAN = BASE_URL+"circle/circlelst";
    public static final String CHONGLEQUAN_XIANGQING = BASE_URL+"circle/circledetail";
    //点赞
    public static final String CHONGLEQUAN_DIANZAN = BASE_URL+"circle/givelike";
    //评论相关
    public static final String CHONGLEQUAN_PINGLUNLIEBIAO = BASE_URL+"circle/commentlst";
    /**
     * ONE and TWO resolve to different circle actions, circleadd and replycomment. Each field must
     * be paired with the action the caller means to reach.
     */
    public static final String CHONGLEQUAN_PINGLUN_ONE = BASE_URL+"circle/circleadd";
    public static final String CHONGLEQUAN_PINGLUN_TWO = BASE_URL+"circle/replycomment";
//    消息提醒
    public static final String CHONGLEQUAN_XIAOXITIXING = BASE_URL+"circle/newmessage";
    //消息读取
    public static final String CHONGLEQUAN_XIAOXIDUQU = BASE_URL+"circle/readsize";
    //新消息列表
    public static final String CHONGLEQUAN_XIAOXILIST = BASE_URL+"circle/newcirclelst";
    //我的动态
    public static final String CHONGLEQUAN_GEREN = BASE_URL+"circle/circleuser";
    //我的动态的删除
    public static final String CHONGLEQUAN_GEREN_SHANCHU = BASE_URL+"circle/circleuserdel";
    //发表
    public static final String CHONGLEQUAN_FABIAO = BASE_URL+"circle/circlessbadd";

//    保健
    public static final String BAOJIAN = BASE_URL+"care/carelst";
    /**
     * All four entries here, plus the toy search below, share the care segment that the toy lists
     * above also use.
     */
    public static final String BAOJIAN_XIANGQING = BASE_URL+"care/caredetail";
    public static final String BAOJIAN_XIANGQING_TUIJIAN = BASE_URL+"care/caresect";
    public static final String BAOJIAN_XIANGQING_PINGJIA = BASE_URL+"care/carecomment";
    public static final String BAOJIAN_SOUSUO = BASE_URL+"care/caresearch";
//    玩具
    public static final String WANJU_SOUSUO = BASE_URL+"care/searchtoy";
//    养护介绍
    public static final String YANGHUJIESHAO_YONGHUTUIJIAN_GOU = BASE_URL+"article/articleglist";
    /**
     * The YONGHUTUIJIAN lists end in list, while the CHONGLETUIJIAN lists below end in lst. Both
     * use the letters g, c, p, f, s in the same field order, so dropping or adding an i points a
     * field at the other group.
     */
    public static final String YANGHUJIESHAO_YONGHUTUIJIAN_MAO = BASE_URL+"article/articleclist";
    public static final String YANGHUJIESHAO_YONGHUTUIJIAN_PAXING = BASE_URL+"article/articleplist";
    public static final String YANGHUJIESHAO_YONGHUTUIJIAN_FEIQIN = BASE_URL+"article/articleflist";
    public static final String YANGHUJIESHAO_YONGHUTUIJIAN_SHUISHENG = BASE_URL+"article/articleslist";
    public static final String YANGHUJIESHAO_CHONGLETUIJIAN_GOU = BASE_URL+"article/articleglst";
    public static final String YANGHUJIESHAO_CHONGLETUIJIAN_MAO = BASE_URL+"article/articleclst";
    public static final String YANGHUJIESHAO_CHONGLETUIJIAN_PAXING = BASE_URL+"article/articleplst";
    public static final String YANGHUJIESHAO_CHONGLETUIJIAN_FEIQIN = BASE_URL+"article/articleflst";
    public static final String YANGHUJIESHAO_CHONGLETUIJIAN_SHUISHENG = BASE_URL+"article/articleslst";
    public static final String YANGHUJIESHAO_WENZHANGXIANGQING = BASE_URL+"article/articledetail";
    public static final String YANGHUJIESHAO_YONGHUBIANJI = BASE_URL+"article/articleadd";
    public static final String HOME_ZIXUN = BASE_URL+"article/recordcesc";

    //超级优惠----------Banner
    public static final String SHOP_TEHUI = BASE_URL+"home/discountsshop";
    //超级优惠----------点击优惠店铺小图标跳转
    public static final String SHOP_XIANQING = BASE_URL+"discounts/store";
    //超级优惠----------未登陆点击商品图片跳转
    public static final String SHOP_YOUHUI_NOTLOGGEDIN = BASE_URL+"home/detaildiscount";
    /**
     * These three detail entries sit under the super-discount comments but use the home segment:
     * fooddetail, foodcomment and foodcase.
     */
    public static final String CHONGWULIANG_SHANGPIN_XIANGQING = BASE_URL+"home/fooddetail";
    public static final String CHONGWULIANG_SHANGPIN_XIANGQING_PINGJIA = BASE_URL+"home/foodcomment";
    public static final String CHONGWULIANG_SHANGPIN_XIANGQING_TUIJIAN = BASE_URL+"home/foodcase";
    //超级优惠----------已登陆点击商品图片跳转
    public static final String SHOP_YOUHUI_LOGGEDIN = BASE_URL+"home/detailcounts";
    //猜你喜欢
    public static final String HOME_XIHUAN = BASE_URL+"home/soshoplst";



//    购物车
    public static final String GOUWUCHE = BASE_URL+"shopcart/cartlst";
    /**
     * GOUWUCHE and SHOP_GOUWUCHE call different cart actions, cartlst and mycart. The cart entries
     * around them all use shopcart except GOUWUCHE_TIJIAO, which goes to the order controller.
     */
    public static final String SHOP_GOUWUCHE = BASE_URL+"shopcart/mycart";
    public static final String GOUWUCHE_SHANCHU = BASE_URL+"shopcart/cartdel";
    public static final String GOUWUCHE_JIESUAN = BASE_URL+"shopcart/shopopen";
    public static final String SHANGPINXIANGQING_TIANJIAGOUWUCHE = BASE_URL+"shopcart/cartadd";
    public static final String GOUWUCHE_TIJIAO = BASE_URL+"order/orderalladd";
//    收藏
    public static final String SHANGPINXIANGQING_SHOUCANG = BASE_URL+"shopcart/collectadd";
    /**
     * Favourite list, detail and comment reuse the shopcart segment, as SHANGPINXIANGQING_SHOUCANG
     * above does.
     */
    public static final String SHOUCANG_LIEBIAO = BASE_URL+"shopcart/collectlst";
    public static final String SHOUCANG_LIEBIAO_XIANGQING = BASE_URL+"shopcart/collectdetail";
    public static final String SHOUCANG_LIEBIAO_XIANGQING_PINGJIA = BASE_URL+"shopcart/collectcomment";
//    支付后接口
    public static final String PAY_SUCCESS = BASE_URL+"order/basebanesall";
    public static final String WX_ORDER_ZHUANGTAI=BASE_URL+"";
    public static final String ZFB_ORDER_ZHUANGTAI=BASE_URL+"order/cllout";


//    生成订单
    public static final String QUERENDINGDAN_SHENGCHENGDINGDAN = BASE_URL+"order/orderadd";
    /**
     * ZHIFU and QUERENDINGDAN_SHENGCHENGDINGDAN both resolve to order/orderadd, so a request
     * through either field reaches the same action.
     */
    public static final String ZHIFU = BASE_URL+"order/orderadd";
//    收货地址选择
    public static final String QUERENDINGDAN_SHOUHUODIZHI = BASE_URL+"login/addresscll";

//    选择可用福利卡
    public static final String DINGDANXIANGQING_KEYONG= BASE_URL+"shopcart/chooseodds";

//    订单详情
    public static final String DINGDAN_FUWU_XIANGQING = BASE_URL+"order/ordersourcedeit";
    public static final String DINGDAN_XIANGQING = BASE_URL+"order/orderdetail";
    /**
     * This is the only endpoint built from API rather than BASE_URL. API has no trailing slash, so
     * the path starts with /index.php/home/. While both literals name the same host, this gives
     * the same text as BASE_URL + "shopcart/detailcart". If the two literals are edited apart,
     * this field follows API alone.
     */
    public static final String ALLSHANGPINXIANGQING = API+"/index.php/home/shopcart/detailcart";

//    订单不同状态
    public static final String DINGDAN_QUANBU = BASE_URL+"order/orderall";
    /**
     * The three DAIFUKUAN fields map to orderpay, orderpayment and orderdel. Every status entry in
     * this block uses the order segment except SERVICE_TIJIAO.
     */
    public static final String DINGDAN_DAIFUKUAN = BASE_URL+"order/orderpay";
    public static final String DINGDAN_DAIFUKUAN_TIJIAO = BASE_URL+"order/orderpayment";
    public static final String DINGDAN_DAIFUKUAN_QUXIAO = BASE_URL+"order/orderdel";
    /**
     * Same text as YIMEI_XIANGQING_FUWUTYPE_LISTXIANGQING_SHENGCHENGDD. It is placed with the
     * order-status entries even though its path is under clinic.
     */
    public static final String SERVICE_TIJIAO = BASE_URL+"clinic/sourcepay";
    public static final String DINGDAN_DAISHOUHUO = BASE_URL+"order/ordergoods";
    public static final String DINGDAN_QUERENSHOUHUO = BASE_URL+"order/orderconfirm";
    public static final String DINGDAN_DAIPINGJIA = BASE_URL+"order/ordercomm";
    public static final String DINGDAN_PINGJIA = BASE_URL+"order/addcomment";
    /**
     * DINGDAN_TUIKUAN reads refundlst, while TUIKUAN just below calls orderrefund. The names
     * differ only by the DINGDAN_ prefix, so check which action a screen needs.
     */
    public static final String DINGDAN_TUIKUAN = BASE_URL+"order/refundlst";

//    退款
    public static final String TUIKUAN = BASE_URL+"order/orderrefund";

//    购物车
    public static final String SHOP_GOUWUCHE_TIJIAO= BASE_URL+"shopcart/userstoreorder";

//    购物车选择数量
    public static final String GOUWUCHE_SHULIANG_EDIT= BASE_URL+"shopcart/numbercart";

//    我的分销码
    public static final String MY_FENXIAOMA = BASE_URL+"mark/markcode";
//    提交分销码
    public static final String FENXIAOMA_TIJIAO = BASE_URL+"mermark/markadd";

//    我的成员(最后一个多了一个空格
    public static final String FENXIAOMA_CHENGYUAN = BASE_URL+"mermark/markunder ";

//    我的账户相关
    //    提现
    public static final String MY_WALLET_TIXIAN = BASE_URL+"mark/markcashuser";
    //    提现记录
    public static final String MY_WALLET_TIXIANJILU = BASE_URL+"mark/markbill";
    //    可提现余额
    public static final String MY_WALLET_KETIXIANYUE = BASE_URL+"mark/cashmark";
    //    分销可提现余额
    public static final String MY_WALLET_FENXIAO_KETIXIANYUE = BASE_URL+"mark/markuser";
    //    银行卡
    public static final String MY_BANKCARD = BASE_URL+"mark/markbanklst";
    //    添加银行卡
    public static final String MY_ADD_BANKCARD = BASE_URL+"mark/moneyadd";
    //    编辑银行卡
    public static final String MY_EDIT_BANKCARD = BASE_URL+"mark/moneyedit";
    //    删除银行卡
    public static final String MY_DELETE_BANKCARD = BASE_URL+"mark/moneydel";
    //    银行卡详情
    public static final String MY_BANKCARD_XIANGQING = BASE_URL+"mark/markbankdetail";

//    我的优惠券
    public static final String MY_YOUHUIQUAN_WEISHIYONG = BASE_URL+"discounts/userdiscounts";
    /**
     * MY_YOUHUIQUAN_WEISHIYONG and this field differ only in the discounts action, userdiscounts
     * versus losediscounts. Both follow BASE_URL if that prefix changes.
     */
    public static final String MY_YOUHUIQUAN_YISHIXIAO = BASE_URL+"discounts/losediscounts";

//    我的帮助
    public static final String MY_SHEZHI = BASE_URL+"login/enter";

//    设置
    //    退出登陆
    public static final String MY_SHEZHI_TUICHUDENGLU = BASE_URL+"login/reigstexit";
    //    意见反馈
    public static final String MY_SHEZHI_YIJIANFANKUI = BASE_URL+"home/feedadd";
    //    修改头像
    public static final String MY_SHEZHI_XIUGAITOUXIANG = BASE_URL+"login/imgedit";
    //    修改昵称
    public static final String MY_SHEZHI_XIUGAINAME = BASE_URL+"login/nicknameedit";
    //    地址列表
    public static final String MY_SHEZHI_DIZHIGUANLI_DIZHILIEBIAO = BASE_URL+"login/addresslst";
    //    添加地址
    public static final String MY_SHEZHI_DIZHIGUANLI_DIZHITIANJIA = BASE_URL+"login/addressadd";
    /**
     * The address list, add, edit and delete paths, along with QUERENDINGDAN_SHOUHUODIZHI's
     * addresscll, all sit under the login segment, so every address path in this class changes
     * together with that segment.
     */
    public static final String MY_SHEZHI_DIZHIGUANLI_DIZHIXIUGAI = BASE_URL+"login/addressedit";
    //    删除地址
    public static final String MY_SHEZHI_DIZHIGUANLI_DIZHISHANCHU = BASE_URL+"login/addressdel";

//    消息通知
    //    平台公告
    public static final String MY_MESSAGE_GONGGAO = BASE_URL+"notice/noticeall";
    //    平台公告列表
    public static final String MY_MESSAGE_GONGGAOLIST = BASE_URL+"notice/noticleuser";
    //    平台公告商品
    public static final String MY_MESSAGE_GONGGAO_SHANGPIN = BASE_URL+"notice/shopback";
    //    平台公告的已读状态更新
    public static final String MY_MESSAGE_GONGGAO_DUQU = BASE_URL+"notice/noticeread";
    //    评价消息
    public static final String MY_PINGJIA_XIAOXI = BASE_URL+"notice/remind";
    //    评价消息和回复状态更新
    public static final String MY_PINGJIA_XIAOXI_DUQU = BASE_URL+"notice/remindread";
    //    评价->回复
    public static final String MY_PINGJIA_HUFU = BASE_URL+"notice/replycom";
    //    商品->我的评价
    public static final String MY_SHANGPIN_PINGJIALIST = BASE_URL+"notice/usercomment";
     //服务->我的评价
    public static final String MY_FUWU_PINGJIALIST = BASE_URL+"notice/comsource";
    //   我的 ->回复-> 我的评价
    public static final String MY_HUFU_PINGJIALIST = BASE_URL+"notice/replycomlst";

//    福利
    public static final String HOME_NEW_FULI = BASE_URL+"discounts/newpayarch";
// 爱心卡
    public static final String HOME_NEW_CARD = BASE_URL+"discounts/newdiscounts";
//  超级优惠卡用户列表
    public static final String HOME_YOUHUIQUANLIST=BASE_URL+"discounts/discountsuser";
//    超级优惠卡商户详情
    public static final String HOME_YOUHUIQUAN= BASE_URL+"discounts/discountsball";
//    超级优惠卡领取接口
    public static final String HOME_YOUHUIQUAN_LINGQU=BASE_URL+"discounts/disreceive";
//广告条
     public static final String HOME_IMAGE = BASE_URL+"welfare/welfarefirstall";



    //    福利 公益活动面板
    public static final String HOME_GONGYI_IMAGE=BASE_URL+"welfare/welfarepage";
    //    公益活动 往期回顾列表
    public static final String HOME_GONGYI_WANGQILIST=BASE_URL+"welfare/welfarelst";
    //  公益活动 兑换列表
    public static final String HOME_GONGYI_DUIHUANLIST=BASE_URL+"welfare/tradelst";
    //   公益活动 兑换
    public static final String HOME_GONGYI_DUIHUANXIANGQING_DUIHUAN=BASE_URL+"welfare/tradeshopadd";
    //  公益活动 兑换详情
    public static final String HOME_GONGYI_DUIHUAN_XIANGQING=BASE_URL+"welfare/tradedetail";
    //   公益活动 宠乐豆
    public static final String HOME_GONGYI_DUIHUAN_CHONGLEDOU=BASE_URL+"welfare/beanamout";
    //  公益活动 兑换记录列表
    public static final String HOME_GONGYI_DUIHUANJILU_LIST=BASE_URL+"welfare/tradelistass";
    //  公益活动 往期参与列表
    public static final String HOME_GONGYI_CANYU=BASE_URL+"welfare/periodwel";
   //福利 公益行为活动列表
    public static final String HOME_CHONGWUGONGYI_HUODONGLIST=BASE_URL+"welfare/welfarecales";
    // 爱心数接口
    public static final String HOME_CHONGWUGONGYI_AIXINSHU=BASE_URL+"welfare/welfarelove";
    //  爱心捐赠接口
    public static final String HOME_CHONGWUGONGYI_JUANZENG_AIXIN=BASE_URL+"welfare/lovedonate";
    //金额捐赠接口
    public static final String HOME_CHONGWUGONGYI_JUANZENG_MONEY=BASE_URL+"welfare/welfareorder";
     //可捐赠金额接口
    public static final String HOME_CHONGWUGONGYI_KEJUANZENG_MONEY=BASE_URL+"welfare/acketball";
    //  爱心值详情动态
    public static final String HOME_CHONGWUGONGYI_LOVEDYNAMIC=BASE_URL+"welfare/loveorder";
    //    钱详情动态
    public static final String HOME_CHONGWUGONGYI_MONEYDYNAMIC=BASE_URL+"welfare/moneyorder ";
     //   公益捐赠详情页面  /爱心捐赠页面--详情
    public static final String HOME_CHONGWUGONGYI_AIXINJUANZENG_XIANGQING=BASE_URL+"welfare/welfaredetail";
    //爱心赠送详情参与接口
    public static final String HOME_CHONGWUGONGYI_AIXINJUANZENG_XIANGQING_MONEY=BASE_URL+"welfare/welfaremoney";
}
