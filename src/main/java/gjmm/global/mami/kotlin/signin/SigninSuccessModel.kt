package gjmm.global.mami.kotlin.signin

/**
 * Response from signin. SigninPresenter passes it to SigninView.signin.
 */
data class SigninSuccessModel(
    val code: Int,
    val data: SigninSuccessData,
    val msg: String,
    val time: String
)
