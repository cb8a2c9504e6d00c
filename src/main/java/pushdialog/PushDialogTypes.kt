package pushdialog

import com.google.android.gms.internal.measurement.f5_2

/** The push dialog's type that asks for the general channels: breaking news and premium pushes. */
object GeneralPushes : f5_2()

/** The push dialog's type that asks for the personalized recommendations. */
object RecommendationPushes : f5_2()
