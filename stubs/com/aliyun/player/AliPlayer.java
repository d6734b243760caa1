package com.aliyun.player;

import com.aliyun.player.source.VidSts;

/**
 * Stand-in for the Aliyun player SDK 5.x's AliPlayer: a player of Aliyun VOD sources.
 */
public interface AliPlayer extends IPlayer {
    void setDataSource(VidSts vidSts);
}
