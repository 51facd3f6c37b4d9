/*
 * Declares a Retrofit call that POSTs a form-encoded phone_number and count to api/v1/saving/,
 * sending the token as the Authorization header, with the reply typed as SavePointModel.
 */
package masking;

import com.minolio.salesplus.model.save_point.SavePointModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SavePointApi {

    @FormUrlEncoded
    @POST("api/v1/saving/")
    Call<SavePointModel> getSavePoint(
        @Header("Authorization") String accessToken,
        @Field("phone_number") String phoneNumber,
        @Field("count") String count
    );

}
