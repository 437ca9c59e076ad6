package com.ellator.game.maniakoi.lib;

import java.io.*;
import java.nio.file.*;

/**
 * Save records: one file per record name in the save folder (System property maniakoi.save.dir,
 * else env MANIAKOI_SAVE_DIR, else ~/.maniakoi). One record is open at a time, for writing or
 * for reading; the read/write calls work on it.
 */
public class ClbRms
{
	private static DataOutputStream out;
	private static DataInputStream in;

	static Path RecordPath(String name)
	{
		String dir = System.getProperty("maniakoi.save.dir");
		if (dir == null) dir = System.getenv("MANIAKOI_SAVE_DIR");
		if (dir == null) return Paths.get(System.getProperty("user.home"), ".maniakoi", name);
		return Paths.get(dir, name);
	}

	/** write: creates/truncates and returns true. read: false when the record is missing. */
	public static boolean OpenRecord(String name, boolean write)
	{
		CloseRecord();
		Path p = RecordPath(name);
		try
		{
			if (write)
			{
				Files.createDirectories(p.getParent());
				out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(p)));
				return true;
			}
			if (!Files.exists(p)) return false;
			in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(p)));
			return true;
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static void CloseRecord()
	{
		try
		{
			if (out != null) out.close();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		finally
		{
			out = null;
			in = null;
		}
	}

	public static boolean Delete(String name)
	{
		try
		{
			return Files.deleteIfExists(RecordPath(name));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static void writeInt(int v)		{ try { out.writeInt(v); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public static void writeByte(int v)		{ try { out.writeByte(v); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public static void writeLong(long v)	{ try { out.writeLong(v); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public static int readInt()				{ try { return in.readInt(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public static int readByte()			{ try { return in.readByte(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public static long readLong()			{ try { return in.readLong(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
