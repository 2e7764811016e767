package gjmm.global.mami.kotlin.signin

/**
 * Payload inside SigninSuccessModel.data, returned by the signin request.
 */
data class SigninSuccessData(
    val pavilion_des: String,
    val pavilion_img: String,
    val up_img: String
)
