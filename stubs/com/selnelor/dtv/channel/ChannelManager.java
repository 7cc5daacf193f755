// Stand-in for the DTV middleware's channel manager (a device, not rebuilt): a channel list per network, and its file.
package com.selnelor.dtv.channel;

import com.selnelor.dtv.DTV.EnNetworkType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The file holds one &lt;program name="..."/&gt; line a channel. Both calls return 0 on success and
 * -1 when the file can't be written or read.
 */
public class ChannelManager {
    private static final Pattern PROGRAM = Pattern.compile("<program name=\"([^\"]*)\"/>");

    private final Map<EnNetworkType, List<String>> mChannels = new EnumMap<EnNetworkType, List<String>>(EnNetworkType.class);

    public synchronized int exportProgToFile(EnNetworkType type, String path) {
        StringBuilder xml = new StringBuilder("<programs>\n");
        for (String name : mChannels.getOrDefault(type, new ArrayList<String>())) {
            xml.append("<program name=\"").append(name).append("\"/>\n");
        }
        xml.append("</programs>\n");
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The list of that network becomes the file's channels. */
    public synchronized int importDBFromIniFile(EnNetworkType type, String path) {
        try {
            Matcher matcher = PROGRAM.matcher(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            List<String> channels = new ArrayList<String>();
            while (matcher.find()) {
                channels.add(matcher.group(1));
            }
            mChannels.put(type, channels);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
