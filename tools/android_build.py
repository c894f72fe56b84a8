#!/usr/bin/env python3
"""The Android part of the Maven build, which has no Android SDK here.

1. Each AAR's classes.jar and libs/*.jar go into target/classes (target/test-classes for AARs only tests use).
2. Each library's res/ is copied and patched for Debian's aapt (v1, which knows the framework of API 29 only).
3. aapt compiles src/main/res with the libraries' res into R.java (the app's and each library's package)
   and target/resources.ap_, the binary resources Robolectric reads.
Usage: android_build.py <target dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars = os.path.join(target, "aars")
libres = os.path.join(target, "aar-res")
rdir = os.path.join(target, "generated-sources", "r")


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and (not entry.startswith("META-INF/")
                                                        or entry.endswith(".kotlin_module") or "/services/" in entry):
                            jar.extract(entry, out)


def patch_res(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(folder, f)
            s = open(p, encoding="utf-8").read()
            t = s
            if values:
                t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def package_of(aar):
    with zipfile.ZipFile(aar) as z:
        m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
        return m.group(1).decode()


main = sorted(os.listdir(os.path.join(aars, "main")))
stamp = os.path.join(target, "aars.unpacked")
if not os.path.exists(stamp):
    shutil.rmtree(libres, ignore_errors=True)
    for a in main:
        unpack_classes(os.path.join(aars, "main", a), os.path.join(target, "classes"))
    for a in sorted(os.listdir(os.path.join(aars, "test"))):
        if a not in main:
            unpack_classes(os.path.join(aars, "test", a), os.path.join(target, "test-classes"))
    for a in main:
        with zipfile.ZipFile(os.path.join(aars, "main", a)) as z:
            names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
            if names:
                out = os.path.join(libres, a[:-4])
                for n in names:
                    z.extract(n, out)
                patch_res(os.path.join(out, "res"))
    open(stamp, "w").close()

packages = sorted({package_of(os.path.join(aars, "main", a)) for a in main} - {"ge.mov.mobile"})
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", framework,
       "-J", rdir, "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(packages)]
if os.path.isdir(os.path.join(root, "src/main/res")):
    cmd += ["-S", os.path.join(root, "src/main/res")]
for a in main:
    res = os.path.join(libres, a[:-4], "res")
    if os.path.isdir(res):
        cmd += ["-S", res]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    cmd += ["-A", os.path.join(root, "src/main/assets")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.exit("aapt failed:\n" + r.stderr[-20000:])

# androidx.core 1.7+ reads ColorStateListItem_android_lStar, an attribute API 29's aapt does not know:
# it is the index of the library's own lStar in the same styleable.
for folder, _, files in os.walk(rdir):
    for f in files:
        p = os.path.join(folder, f)
        s = open(p, encoding="utf-8").read()
        m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", s)
        if m and "ColorStateListItem_android_lStar" not in s:
            s = s.replace(m.group(0), m.group(0) + "\n        public static %sint ColorStateListItem_android_lStar=%s;"
                          % (m.group(1) or "", m.group(2)))
            open(p, "w", encoding="utf-8").write(s)
