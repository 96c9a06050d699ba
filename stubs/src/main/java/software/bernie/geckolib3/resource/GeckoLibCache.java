// Stand-in for GeckoLib 3.1's GeckoLibCache (not GeckoLib's code): reads a geo or animation json from the assets once and keeps it (a small JSON reader, no string escapes).
package software.bernie.geckolib3.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;

public class GeckoLibCache {
	private static final Map<ResourceLocation, Object> files = new HashMap<>();

	public static synchronized Object read(ResourceLocation location) {
		if (!GeckoLib.hasInitialized)
			throw new IllegalStateException("GeckoLib.initialize() was not called");
		return files.computeIfAbsent(location, l -> {
			// Each file is read from the classpath under /assets/<namespace>/<path> the first time
			// it is asked for. GeckoLib instead loads its geo and animation files through the
			// game's resource manager whenever resources reload.
			try (InputStream in = GeckoLibCache.class.getResourceAsStream("/assets/" + l.m_135827_() + "/" + l.m_135815_())) {
				if (in == null)
					throw new IllegalStateException("Missing GeckoLib file " + l);
				return value(new String(in.readAllBytes(), StandardCharsets.UTF_8), new int[1]);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	private static Object value(String s, int[] at) {
		char c = next(s, at);
		int start = at[0]++;
		if (c == '"') {
			at[0] = s.indexOf('"', start + 1) + 1;
			return s.substring(start + 1, at[0] - 1);
		}
		if (c == '{' || c == '[') {
			Map<String, Object> map = new LinkedHashMap<>();
			List<Object> list = new ArrayList<>();
			while (next(s, at) != (c == '{' ? '}' : ']')) {
				Object item = value(s, at);
				if (c == '[')
					list.add(item);
				else {
					next(s, at);
					at[0]++;
					map.put((String) item, value(s, at));
				}
				if (next(s, at) == ',')
					at[0]++;
			}
			at[0]++;
			return c == '{' ? map : list;
		}
		while (",}] \t\r\n".indexOf(s.charAt(at[0])) < 0)
			at[0]++;
		String literal = s.substring(start, at[0]);
		return literal.equals("true") || literal.equals("false") ? Boolean.valueOf(literal) : literal.equals("null") ? null : Double.valueOf(literal);
	}

	private static char next(String s, int[] at) {
		while (Character.isWhitespace(s.charAt(at[0])))
			at[0]++;
		return s.charAt(at[0]);
	}
}
