package ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward of a shown rewarded ad; kind 2 is the score screen's. The reward is only logged: the level
 * advances whether or not an ad was shown.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final int kind;

    public RewardListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Amount and type come from the ad's RewardItem; nothing is credited here, so this log
        // line is the only effect.
        Log.d("ScoreFragment", "User earned the reward: " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
