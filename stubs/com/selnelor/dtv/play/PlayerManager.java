// Stand-in for the DTV middleware's player manager (a device, not rebuilt): keeps the players it created.
package com.selnelor.dtv.play;

import java.util.ArrayList;
import java.util.List;

public class PlayerManager {
    private final List<Player> mPlayers = new ArrayList<Player>();

    public List<Player> getPlayers() {
        return new ArrayList<Player>(mPlayers);
    }

    public Player createPlayer() {
        Player player = new Player();
        mPlayers.add(player);
        return player;
    }
}
