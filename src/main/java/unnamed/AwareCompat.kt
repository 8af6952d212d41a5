package unnamed

import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.ScanResult
import androidx.annotation.RequiresApi

/** The Wi-Fi Aware calls of API 33: instant communication mode (2.4 GHz) while pairing. */
@RequiresApi(33)
object AwareCompat {
    fun enableInstantPublish(builder: PublishConfig.Builder) {
        builder.setInstantCommunicationModeEnabled(true, ScanResult.WIFI_BAND_24_GHZ)
    }

    fun enableInstantSubscribe(builder: SubscribeConfig.Builder) {
        builder.setInstantCommunicationModeEnabled(true, ScanResult.WIFI_BAND_24_GHZ)
    }
}
