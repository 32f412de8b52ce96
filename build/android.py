#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar
   go into target/classes (test-scope AARs into target/test-classes), its res/ into target/aar/res.
2. Rewrites three aapt2-era forms that Debian's aapt 10 rejects, and declares every @+id/ in a last,
   lowest-priority res folder, so forward @id/ references resolve.
3. Runs aapt over src/main/res and the AARs' res: R.java for the app, resources.ap_ for Robolectric.
4. Writes an R class for each library package, with that library's symbols and the app's values.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aar_dir = os.path.join(target, "aar")
unpacked = os.path.join(aar_dir, "unpacked")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"


def aars(folder):
    d = os.path.join(aar_dir, folder)
    return sorted(f for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith("/") or n.startswith("META-INF/"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(n))


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)

    def attr(m):
        return re.sub(r'\s+format="[^"]*"', "", m.group(0))

    return re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>', attr, text)


def unpack():
    main = set(aars("main"))
    stamp = os.path.join(unpacked, ".stamp")
    listing = "\n".join(aars("all"))
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(classes):
        return
    shutil.rmtree(unpacked, ignore_errors=True)
    os.makedirs(unpacked)
    for name in aars("all"):
        dest_classes = classes if name in main else test_classes
        lib = os.path.join(unpacked, name[:-4])
        os.makedirs(lib)
        with zipfile.ZipFile(os.path.join(aar_dir, "all", name)) as z:
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    extract_jar(z.read(n), dest_classes)
                elif name in main and (n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")):
                    if n.endswith("/"):
                        continue
                    out = os.path.join(lib, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(n)
                    if n.startswith("res/values") and n.endswith(".xml"):
                        data = fix_values(data.decode("utf-8")).encode("utf-8")
                    with open(out, "wb") as f:
                        f.write(data)
    with open(stamp, "w") as f:
        f.write(listing)


def res_dirs():
    own = [os.path.join(base, "src", "main", "res")]
    libs = []
    for name in aars("main"):
        r = os.path.join(unpacked, name[:-4], "res")
        if os.path.isdir(r) and os.listdir(r):
            libs.append(r)
    return own, libs


def declare_ids(dirs):
    ids = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    text = open(os.path.join(root, f), encoding="utf-8", errors="ignore").read()
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
    out = os.path.join(target, "ids-res", "values")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % i)
        f.write("</resources>\n")
    return os.path.dirname(out)


def aapt(dirs):
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target]
    subprocess.run(cmd, check=True)


def library_r():
    values = {}
    for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    app = "com.lc.dianshang.myb"
    done = {app}
    for name in aars("main"):
        lib = os.path.join(unpacked, name[:-4])
        rtxt = os.path.join(lib, "R.txt")
        man = os.path.join(lib, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if not m or m.group(1) in done:
            continue
        pkg = m.group(1)
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                types.setdefault(parts[1], []).append(parts[2])
        if not types:
            continue
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for t in sorted(types):
                f.write("    public static final class %s {\n" % t)
                for n in types[t]:
                    kind, v = values[(t, n)]
                    f.write("        public static final %s %s = %s;\n" % (kind, n, v))
                f.write("    }\n")
            f.write("}\n")


def test_config():
    d = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=com.lc.dianshang.myb\n")


unpack()
own, libs = res_dirs()
aapt(own + libs + [declare_ids(own + libs)])
library_r()
test_config()
