import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps two type ids of the app package (0x7f) in a resource APK: in resources.arsc (type chunks, type names, every
 * reference, bag parent and bag key) and in every compiled XML file (resource map and attribute values).
 * Debian's aapt insists that attr be type 1, while the checked-in R.java files have anim at 1 and attr at 4; aapt
 * compiles with the two swapped, and this puts them back.
 * usage: java build/ResRemap.java IN.apk OUT.apk TYPE_A TYPE_B   (type ids in hex, e.g. 1 4)
 */
public class ResRemap {
  /**
   * Type ids to swap, parsed as hex from the command line. They are set once here, before any
   * entry is rewritten.
   */
  static int a;
  static int b;

  public static void main(String[] args) throws Exception {
    a = Integer.parseInt(args[2], 16);
    b = Integer.parseInt(args[3], 16);
    try (ZipFile in = new ZipFile(args[0]);
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      // Entries are copied in input order. Every rewrite happens in place and keeps each length,
      // so only byte values change.
      for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
        ZipEntry entry = e.nextElement();
        byte[] data;
        try (InputStream is = in.getInputStream(entry)) {
          data = is.readAllBytes();
        }
        String name = entry.getName();
        if (name.equals("resources.arsc")) {
          table(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        } else if (name.endsWith(".xml") && data.length > 8 && (data[0] & 0xff) == 0x03 && data[1] == 0) {
          xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), 0, data.length);
        }
        // A fresh entry lets the deflater recompute CRC and sizes. STORED entries must carry the
        // CRC and both sizes before putNextEntry, or ZipOutputStream throws.
        ZipEntry copy = new ZipEntry(name);
        copy.setMethod(entry.getMethod());
        if (entry.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          copy.setCrc(crc.getValue());
          copy.setSize(data.length);
          copy.setCompressedSize(data.length);
        }
        out.putNextEntry(copy);
        out.write(data);
        out.closeEntry();
      }
    }
  }

  /**
   * Only ids of the form 0x7fTTEEEE change; other package ids come back unchanged. With a=1 and
   * b=4, 0x7f010002 becomes 0x7f040002 and back again.
   */
  static int id(int v) {
    if ((v >>> 24) != 0x7f) return v;
    int t = (v >>> 16) & 0xff;
    if (t == a) return (v & 0xff00ffff) | (b << 16);
    if (t == b) return (v & 0xff00ffff) | (a << 16);
    return v;
  }

  static int type(int t) {
    return t == a ? b : t == b ? a : t;
  }

  // Res_value at p: size u16, res0 u8, dataType u8, data u32
  static void value(ByteBuffer buf, int p) {
    // 0x01 is a reference, 0x02 an attribute, and 0x07/0x08 are their dynamic forms. Other types
    // hold data that is not an id.
    int dataType = buf.get(p + 3) & 0xff;
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      buf.putInt(p + 4, id(buf.getInt(p + 4)));
    }
  }

  static void table(ByteBuffer buf) {
    int headerSize = buf.getShort(2) & 0xffff;
    int size = buf.getInt(4);
    for (int p = headerSize; p < size; p += buf.getInt(p + 4)) {
      if ((buf.getShort(p) & 0xffff) == 0x0200) pkg(buf, p);
    }
  }

  static void pkg(ByteBuffer buf, int start) {
    int headerSize = buf.getShort(start + 2) & 0xffff;
    int size = buf.getInt(start + 4);
    int pkgId = buf.getInt(start + 8);
    if (pkgId != 0x7f) return;
    // 268 = 8-byte chunk header + 4-byte id + 256-byte UTF-16 name. The field there is relative to
    // the package start.
    int typeStrings = start + buf.getInt(start + 268);
    // type names are indexed by type id - 1: swap the two names' offsets
    int stringsHeader = buf.getShort(typeStrings + 2) & 0xffff;
    // With a=1 and b=4, the two offsets sit 0 and 12 bytes past the pool header.
    int oa = typeStrings + stringsHeader + 4 * (a - 1);
    int ob = typeStrings + stringsHeader + 4 * (b - 1);
    int tmp = buf.getInt(oa);
    buf.putInt(oa, buf.getInt(ob));
    buf.putInt(ob, tmp);
    for (int p = start + headerSize; p < start + size; p += buf.getInt(p + 4)) {
      int chunk = buf.getShort(p) & 0xffff;
      if (chunk == 0x0202) {
        // 0x0202 is a type spec chunk; its type id is the byte at offset 8.
        buf.put(p + 8, (byte) type(buf.get(p + 8) & 0xff));
      } else if (chunk == 0x0201) {
        buf.put(p + 8, (byte) type(buf.get(p + 8) & 0xff));
        entries(buf, p);
      }
    }
  }

  static void entries(ByteBuffer buf, int p) {
    int headerSize = buf.getShort(p + 2) & 0xffff;
    int flags = buf.get(p + 9) & 0xff;
    // The offset table below assumes one u32 slot per entry index, which sparse chunks do not
    // keep.
    if ((flags & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
    int count = buf.getInt(p + 12);
    int entriesStart = buf.getInt(p + 16);
    for (int i = 0; i < count; i++) {
      int off = buf.getInt(p + headerSize + 4 * i);
      // 0xFFFFFFFF marks an index with no entry in this configuration.
      if (off == -1) continue;
      int e = p + entriesStart + off;
      int entrySize = buf.getShort(e) & 0xffff;
      int entryFlags = buf.getShort(e + 2) & 0xffff;
      // Bag entry: parent at +8 and count at +12. Each map that follows is 12 bytes: a 4-byte attr
      // key, then an 8-byte Res_value.
      if ((entryFlags & 0x0001) != 0) {
        buf.putInt(e + 8, id(buf.getInt(e + 8)));          // parent
        int n = buf.getInt(e + 12);
        for (int m = 0, q = e + entrySize; m < n; m++, q += 12) {
          buf.putInt(q, id(buf.getInt(q)));                 // key (attr)
          value(buf, q + 4);
        }
      } else {
        value(buf, e + entrySize);
      }
    }
  }

  static void xml(ByteBuffer buf, int start, int end) {
    int headerSize = buf.getShort(start + 2) & 0xffff;
    for (int p = start + headerSize; p < end; p += buf.getInt(p + 4)) {
      int chunk = buf.getShort(p) & 0xffff;
      int chunkHeader = buf.getShort(p + 2) & 0xffff;
      int chunkSize = buf.getInt(p + 4);
      if (chunk == 0x0180) {
        for (int q = p + chunkHeader; q < p + chunkSize; q += 4) buf.putInt(q, id(buf.getInt(q)));
      } else if (chunk == 0x0102) {
        int ext = p + chunkHeader;
        // Start-element extension: attribute start, size and count follow the 4-byte ns and name
        // fields. Each attribute's typed value sits 12 bytes in.
        int attrStart = buf.getShort(ext + 8) & 0xffff;
        int attrSize = buf.getShort(ext + 10) & 0xffff;
        int attrCount = buf.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) value(buf, ext + attrStart + i * attrSize + 12);
      } else if (chunk == 0x0104) {
        // CDATA extension: a 4-byte string ref, then the typed value.
        value(buf, p + chunkHeader + 4);
      }
    }
  }
}
