// Build step: rewrites a classes.jar in place so that its android.support references name the androidx classes.
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    /**
     * Order matters: map takes the first row whose prefix matches, so the AppBarLayout and
     * ViewPager rows must stay ahead of the broader design/widget and v4/view prefixes. For
     * example "android/support/v4/view/ViewPager$OnPageChangeListener" hits the ViewPager row and
     * becomes "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
     */
    static final String[][] MOVES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/", "androidx/coordinatorlayout/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"}};

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] move : MOVES) {
                    // Only the matched prefix is swapped, and the rest of the name is kept,
                    // including any nested-class suffix. A name that matches no row comes back
                    // unchanged.
                    if (name.startsWith(move[0])) return move[1] + name.substring(move[0].length());
                }
                return name;
            }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only the current entry, because the zip stream reports end of data at each
                // entry boundary.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // Flag 0 copies the existing frames and max sizes instead of recomputing them,
                    // so no classes need to be loaded for the rewrite.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // The new entry carries only the name. Other metadata on the source entry is not
                // copied.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
            }
        }
        // The jar is overwritten only after the try block has closed the input and finished the
        // zip, so the file is never read and written at the same time.
        Files.write(jar, out.toByteArray());
    }
}
