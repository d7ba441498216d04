#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to <target>/aar-files.

Each AAR goes to <target>/aar/<name>/ (aapt reads its res/ and AndroidManifest.xml from there), and
its classes.jar and libs/*.jar are unpacked into <target>/classes, the libs module's class path entry.
Debian's aapt (API 29) refuses a format given again on a platform attribute (android:alpha), so that
format is dropped from the AARs' values files.
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
src = os.path.join(target, "aar-files")
out = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            path = os.path.join(classes, name)
            if os.path.exists(path):
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


for aar in sorted(os.listdir(src)):
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(out, aar[:-4])
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        z.extractall(dest)
        for name in z.namelist():
            if name == "classes.jar" or name.startswith("libs/") and name.endswith(".jar"):
                unpack_jar(z.read(name))
    for folder, _, files in os.walk(os.path.join(dest, "res")):
        for name in files:
            if folder.split(os.sep)[-1].startswith("values") and name.endswith(".xml"):
                path = os.path.join(folder, name)
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                fixed = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                if fixed != text:
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(fixed)
print("unpacked %d AARs into %s" % (len(os.listdir(out)), classes))
