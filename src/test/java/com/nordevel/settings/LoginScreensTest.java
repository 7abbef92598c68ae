/*
 * Drives the login screens by clicking real views and casting each screen the click started to its
 * expected class. It checks which field has focus and which screens finish. The OTP branch closes
 * from the inside out, verification first and then the OTP screen. The registration branch then
 * starts again from the same login screen.
 */
package com.nordevel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nordevel.AppTest;
import com.nordevel.kotlin.activity.LoginActivity;
import com.nordevel.kotlin.activity.OTPActivity;
import com.nordevel.kotlin.activity.OTPVerificationActivity;
import com.nordevel.kotlin.activity.RegistrationActivity;

import org.junit.Test;

/** The login screens open with their layouts and link Login → OTP → verification, Register ⇄ Login. */
public class LoginScreensTest extends AppTest {

  @Test
  public void loginScreensOpenAndLinkToEachOther() {
    LoginActivity login = start(LoginActivity.class);
    assertTrue(login.mBinding.etUserName.hasFocus());

    login.mBinding.tvLoginWithOTP.performClick();
    OTPActivity otp = (OTPActivity) follow();
    otp.mBinding.btnGetOTP.performClick();
    OTPVerificationActivity verification = (OTPVerificationActivity) follow();
    assertTrue(verification.mBinding.etOtp1.hasFocus());
    verification.mBinding.ivClose.performClick();
    assertTrue(verification.isFinishing());
    otp.mBinding.ivClose.performClick();
    assertTrue(otp.isFinishing());

    login.mBinding.tvRegister.performClick();
    RegistrationActivity registration = (RegistrationActivity) follow();
    registration.mBinding.tvLogin.performClick();
    // The return to login is checked only as the started intent. Masking with
    // FLAG_ACTIVITY_REORDER_TO_FRONT tests that one bit, so any other flags on the intent still
    // pass.
    Intent back = nextStarted();
    assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
    assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
  }
}
