package com.ellator.game.maniakoi.lib;

import java.awt.Color;
import java.awt.FontMetrics;
import java.util.ArrayList;

/**
 * Wrapped text in slots: WordWrapingPage fills a slot, SetTextIndex picks the slot that
 * GetParsingTextTotalLine and DrawCurPageText read. Drawn with Graph's font.
 */
public class ClbTextData
{
	private static final String[][] lines = new String[4][];
	private static final int[] pageLines = new int[4];
	private static int cur;

	public static void SetTextIndex(int slot)
	{
		cur = slot;
	}

	public static int GetStringWidth(String s)
	{
		return Graph.g.getFontMetrics().stringWidth(s);
	}

	/** Breaks s into lines no wider than width: at spaces and newlines, inside a word only when the word alone is too wide. */
	static String[] Wrap(String s, int width)
	{
		FontMetrics fm = Graph.g.getFontMetrics();
		ArrayList<String> out = new ArrayList<>();
		for (String para : s.split("\n", -1))
		{
			StringBuilder line = new StringBuilder();
			for (int i = 0; i < para.length(); )
			{
				int j = i + 1;
				if (para.charAt(i) != ' ')
					while (j < para.length() && para.charAt(j) != ' ') j++;
				String word = para.substring(i, j);
				if (fm.stringWidth(line + word) <= width)
				{
					line.append(word);
					i = j;
				}
				else if (line.length() > 0)
				{
					out.add(line.toString().stripTrailing());
					line.setLength(0);
					if (word.equals(" ")) i = j;
				}
				else
				{
					int k = i + 1;
					while (k < j && fm.stringWidth(para.substring(i, k + 1)) <= width) k++;
					out.add(para.substring(i, k));
					i = k;
				}
			}
			out.add(line.toString().stripTrailing());
		}
		return out.toArray(new String[0]);
	}

	/** Wraps s at width into slot; a page holds height / gap lines. */
	public static void WordWrapingPage(String s, int width, int height, int gap, int slot)
	{
		lines[slot] = Wrap(s, width);
		pageLines[slot] = gap > 0 ? Math.max(1, height / gap) : lines[slot].length;
	}

	public static int GetParsingTextTotalLine()
	{
		return lines[cur] == null ? 0 : lines[cur].length;
	}

	/** Draws the first page of the current slot in the current colour, line i at y + i * gap; count < 0 draws the whole page. */
	public static void DrawCurPageText(int x, int y, int ax, int ay, int gap, int count)
	{
		String[] l = lines[cur];
		if (l == null) return;
		int n = Math.min(l.length, pageLines[cur]);
		if (count >= 0 && count < n) n = count;
		for (int i = 0; i < n; i++)
			Graph.DRAWSTRING(x, y + i * gap, ax, ay, l[i]);
	}

	/**
	 * Wraps s at width and draws as many lines as height holds, the block anchored at (x, y),
	 * in colour. gap < 0 is the font's line height. a and b (3, 3 at the callers) are unused.
	 */
	public static void DrawDirectWraping(String s, int x, int y, int width, int height, int colour, int ax, int ay,
			int gap, int a, int b)
	{
		String[] l = Wrap(s, width);
		if (gap < 0) gap = Graph.g.getFontMetrics().getHeight();
		int n = Math.min(l.length, Math.max(1, height / gap));
		int top = y - Graph.Anchor(ay, n * gap);
		Color col = Graph.g.getColor();
		Graph.SetColor(colour);
		for (int i = 0; i < n; i++)
			Graph.DRAWSTRING(x, top + i * gap, ax, 0, l[i]);
		Graph.g.setColor(col);
	}
}
