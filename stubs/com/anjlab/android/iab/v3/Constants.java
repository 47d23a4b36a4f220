// Stand-in for the anjlab in-app billing service client, which is not rebuilt here:
// the billing response codes the app reacts to.
package com.anjlab.android.iab.v3;

public class Constants {
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
}
