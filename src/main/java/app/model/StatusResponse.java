/*
 * Mutable holder for a billing response code and a debug message, used only for text output.
 * toString prints "Response Code: ", the result of zzb.zzh on the code, ", Debug Message: " and
 * then the message. A null message prints as "null".
 */
package app.model;

import com.google.android.gms.internal.play_billing.zzb;

public final class StatusResponse {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("Response Code: ")
                .append(zzb.zzh(this.responseCode))
                .append(", Debug Message: ")
                .append(this.debugMessage);
        return stringBuilder.toString();
    }
}
