/*
 * Declares the app's HTTP API as a Retrofit interface and builds one shared client for it. Each
 * method maps to a POST or GET path under the configured base URL, and Gson turns each response
 * into the bean type named in its Call. Many request bodies and query values are defaulted from
 * the companion's application and from UserInfo, and these defaults are evaluated on every call,
 * so application must be assigned before such a method is called without arguments. The
 * companion's toJsonBody extensions build the raw RequestBody that some methods take.
 */
package com.obvivik.account.service

import android.app.Application

import com.obvivik.account.bean.request.AdCodeRequestBean
import com.obvivik.account.bean.request.BasicRequestBean
import com.obvivik.account.bean.request.ExerciseRequestBean
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.request.WechatLoginRequestBean
import com.obvivik.account.bean.result.AdCodeBean
import com.obvivik.account.bean.result.DailyExerciseBean
import com.obvivik.account.bean.result.HomeExerciseBean
import com.obvivik.account.bean.result.IdiomBean
import com.obvivik.account.bean.result.PrizeTurntableBean
import com.obvivik.account.bean.result.PrizeTurntableResultBean
import com.obvivik.account.bean.result.SignInBean
import com.obvivik.account.bean.result.SlotMachineResultBean
import com.obvivik.account.bean.result.TurntableBean
import com.obvivik.account.bean.result.TurntableResultBean
import com.obvivik.account.bean.result.UniversalResultBean
import com.obvivik.account.bean.result.WithdrawListBean
import com.obvivik.account.bean.result.WithdrawMoneyBean
import com.obvivik.account.utils.UserInfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    companion object {
        /**
         * The default arguments below read this, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
        /**
         * Built once, on first access, under the lazy delegate's default synchronized mode, so
         * every caller shares the same OkHttpClient and Retrofit proxy.
         */
        val api: ApiService by lazy {
            val client = OkHttpClient()
            // The base URL comes from the JVM system property obvivik.api.baseUrl, with a
            // fallback. Retrofit requires it to end in a slash, and each relative path below, such
            // as api/v1/user/account, is resolved under it.
            val builder = Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("obvivik.api.baseUrl", "https://mapi.example/"))
                .addConverterFactory(GsonConverterFactory.create())
            // create returns a proxy, and a Call it hands back sends nothing until execute or
            // enqueue is called on it.
            builder.build().create(ApiService::class.java)
        }

        /**
         * 示例）将JSONObject转成RequestBody
         * [jsonObject] json对象
         * @return okhttp3.RequestBody
         */
        fun JSONObject.toJsonBody(): RequestBody {
            // Serializes with JSONObject.toString and labels the body as UTF-8 JSON.
            return this.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        /**
         * 示例）将Map<String, Any?>转换成RequestBody
         * [map] Map<String,Any?>
         * @return okhttp3.RequestBody
         */
        fun Map<String, Any?>.toJsonBody(): RequestBody {
            val jsonObject = JSONObject()
            for ((key, value) in this) {
                // Under Android's org.json, a null value removes the key instead of writing null,
                // so mapOf("a" to 1, "b" to null) becomes {"a":1}. A NaN or infinite Double makes
                // put throw JSONException.
                jsonObject.put(key, value)
            }
            return jsonObject.toJsonBody()
        }
    }

    //签到
    @POST("api/v1/activity/getInfo")
    fun getSignInInfo(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 0, 1)): Call<SignInBean>

    //成语任务
    @POST("api/v1/activity/getInfo")
    fun getIdiomInfo(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 3, 1)): Call<IdiomBean>

    //领取红包雨
    @POST("api/v1/activity/getReward")
    fun getRedPocketRainResult(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 2, 1)): Call<UniversalResultBean>

    //领取老虎机
    @POST("api/v1/activity/getReward")
    fun getSlotMachineResult(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 1, 1)): Call<SlotMachineResultBean>

    //转盘信息
    //老虎机
    @POST("api/v1/activity/getInfo")
    fun getSlotMachineInfo(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 1, 1)): Call<TurntableBean>

    /**
     * This uses the same getInfo path as the slot machine call above, and only the second
     * ExerciseRequestBean argument differs. It is 7 here, the same value getTurntableResult sends.
     */
    @POST("api/v1/activity/getInfo")
    fun getTurntableInfo(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 7, 1)): Call<TurntableBean>

    //大奖转盘
    @POST("api/v1/activity/getInfo")
    fun getPrizeTurntableInfo(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 10, 1)): Call<PrizeTurntableBean>

    /**
     * This sends the same argument, 10, as getPrizeTurntableInfo but posts to getReward instead of
     * getInfo.
     */
    @POST("api/v1/activity/getReward")
    fun getPrizeTurntableResult(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 10, 1)): Call<PrizeTurntableResultBean>

    //转盘结果
    @POST("api/v1/activity/getReward")
    fun getTurntableResult(@Body exerciseRequestBean: ExerciseRequestBean = ExerciseRequestBean(application, 7, 1)): Call<TurntableResultBean>

    //微信登录
    @POST("api/v1/user/login/wechat")
    fun wechatLogin(@Body request:WechatLoginRequestBean) : Call<UniversalResultBean>

    //获取用户信息
    @POST("api/v1/user/account")
    fun getAccountInfo(@Body basicRequestBean: BasicRequestBean = BasicRequestBean(application)):Call<UniversalResultBean>

    //获取提现额度列表
    @POST("api/v1/user/withdraw/rule/list")
    fun getWithdrawMoney(@Body basicRequestBean: BasicRequestBean = BasicRequestBean(application)): Call<WithdrawMoneyBean>

    //提现申请
    @POST("api/v1/user/withdraw/apply")
    fun postWithdrawApply(@Body requestBody: RequestBody): Call<UniversalResultBean>

    //提现记录列表
    @POST("api/v1/user/withdraw/detail/list")
    fun getWithdrawList(@Body requestBody: RequestBody): Call<WithdrawListBean>

    //添加次数
    @POST("api/v1/activity/addCount")
    fun addCount(@Body saveRewardRequestBean: SaveRewardRequestBean): Call<UniversalResultBean>

    /**
     * The default userId and packageName are read at call time, so the next call picks up a change
     * to UserInfo.userId. Retrofit sends both as URL query parameters.
     */
    @GET("api/v1/activity/dailyTask")
    fun getDailyExercise(
        @Query("userId") userId:String = UserInfo.userId,
        @Query("packageName") packageName:String = application.packageName
    ):Call<DailyExerciseBean>

    /**
     * This has the same query defaults as getDailyExercise, sent to the home path.
     */
    @GET("api/v1/activity/home")
    fun getHomeExercise(
        @Query("userId") userId:String = UserInfo.userId,
        @Query("packageName") packageName:String = application.packageName
    ):Call<HomeExerciseBean>

    //增加广告UV
    @POST("api/v1/ad/uv")
    fun postAdUv(@Body saveRewardRequestBean: SaveRewardRequestBean): Call<UniversalResultBean>

    //增加广告PV
    @POST("api/v1/ad/pv")
    fun postAdPv(@Body saveRewardRequestBean: SaveRewardRequestBean): Call<UniversalResultBean>

    //保存新用户奖励
    @POST("api/v1/activity/saveNewUesrReward")
    fun saveNewUserReward(@Body saveRewardRequestBean: SaveRewardRequestBean): Call<UniversalResultBean>

    //保存任务奖励
    @POST("api/v1/activity/savaReward")
    fun saveReward(@Body saveRewardRequestBean: SaveRewardRequestBean): Call<UniversalResultBean>

    //获取广告状态码
    @POST("api/v1/ad/config")
    fun getAdCode(@Body request: AdCodeRequestBean): Call<AdCodeBean>
}
