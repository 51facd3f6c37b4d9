/*
 * Retrofit form-encodes the phone number into the POST body and sends the given Authorization
 * value as a header; the reply is parsed into PointSaveInfoModel.
 */
package pointsave;

import com.minolio.salesplus.model.point.PointSaveInfoModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Saves points for a phone number and returns the customer's balance and deals.
 */
public interface PointSaveApi {

    @FormUrlEncoded
    @POST("api/v1/point-saving/")
    Call<PointSaveInfoModel> savePoint(
        @Header("Authorization") String authorization,
        @Field("phone_number") String phoneNumber
    );
}
